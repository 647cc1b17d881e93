package d6;

/**
 * Stands for kotlin.text.StringsKt (kotlin-stdlib) under its R8 name: only the members the app
 * calls, each handing on to the library.
 */
public final class j_2 {
    private j_2() {
    }

    /** StringsKt.contains(CharSequence, CharSequence, ignoreCase). */
    public static boolean R(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.lastIndexOf(CharSequence, String) with the defaults (mask 6: from the end, case-sensitive). */
    public static int d0(int mask, CharSequence text, String string) {
        return kotlin.text.StringsKt.lastIndexOf(text, string, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    /** StringsKt.startsWith(CharSequence, char) with ignoreCase false. */
    public static boolean p0(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    /** StringsKt.isBlank(CharSequence). */
    public static boolean b0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
