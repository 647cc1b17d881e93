package A;

/**
 * The app's own class (no library API): R8's outlined string helpers (see also
 * androidx.datastore.preferences.protobuf.q and text.MessageBuilder).
 */
public final class f_2 {

    private f_2() {
    }

    /** prefix + value + suffix */
    public static String f(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** first + second */
    public static String h(String first, String second) {
        return first + second;
    }

    /** Ends a toString: appends the last value and the closing char. */
    public static String k(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
