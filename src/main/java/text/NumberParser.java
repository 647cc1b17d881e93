// Stands for kotlin.text's String.toDoubleOrNull() (StringsKt.toDoubleOrNull): null when the text is no number.
package text;

import kotlin.text.StringsKt;

public final class NumberParser {

    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
