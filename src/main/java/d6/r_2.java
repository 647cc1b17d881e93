package d6;

import kotlin.text.StringsKt;

/**
 * Stands for kotlin.text.StringsKt (kotlin-stdlib, the String functions): L = endsWith,
 * O = replace (case-sensitive), Q = startsWith.
 */
public final class r_2 {
    private r_2() {
    }

    public static boolean L(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String O(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean Q(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
