package text;

/** The app's R8-outlined string helpers (= MessageBuilder): join(sb, value, suffix) = sb + value + suffix. */
public class TextJoiner extends MessageBuilder {
    public static String join(StringBuilder sb, String value, String suffix) {
        return append(sb, value, suffix);
    }
}
