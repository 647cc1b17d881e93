package androidx.datastore.preferences.protobuf;

/**
 * The app's own class (no library API): R8's outlined helpers for the generated hashCode and toString
 * of the data classes, which R8 happened to place in this package.
 */
public class q {

    /** Folds a string (or any object) into a hash: (hash + value.hashCode()) * multiplier. */
    public static int i(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Folds a boolean into a hash: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int j(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Folds an int into a hash: (hash + Integer.hashCode(value)) * multiplier. */
    public static int w(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** prefix + value */
    public static String l(String prefix, int value) {
        return prefix + value;
    }

    /** Ends a toString: appends an int and the closing char. */
    public static String o(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Ends a toString: appends a string and the closing char. */
    public static String p(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
