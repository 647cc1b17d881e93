// The app's linked-text helper under the name InfoAdapter uses: bindText = app.util.LinkedTextKt.setLinkedText
// (the text with its TextAttribute links clickable; a click hands the link to onLink).
package text;

import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextBindings {

    private TextBindings() {
    }

    public static void bindText(TextView view, String text, List attributes, Function1 onLink) {
        app.util.LinkedTextKt.setLinkedText(view, text, attributes, onLink);
    }
}
