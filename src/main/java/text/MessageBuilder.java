package text;

/**
 * The app's own class (no library API): R8's outlined string helpers for the generated toString
 * methods and the error messages, under readable names.
 */
public class MessageBuilder {

    /** Ends a toString: appends the last value and the closing char. */
    public static String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String appendLast(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String appendList(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String authorName(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    /** sb + value + suffix */
    public static String append(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The parts one after the other. */
    public static String concat(Object... parts) {
        return join(parts).toString();
    }

    public static String format(Object... parts) {
        return join(parts).toString();
    }

    public static StringBuilder join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** prefix + value + suffix */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix */
    public static String wrapString(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** firstLabel + first + secondLabel + second */
    public static String joinTwoInts(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
