package A1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands for androidsvg's SVGParser (package-private in the library): s = parseLength, a number
 * with an optional unit (px, em, ex, in, cm, mm, pt, pc or %).
 */
public final class O0_2 {
    private static final Pattern LENGTH = Pattern.compile("\\s*([+-]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][+-]?\\d+)?)(px|em|ex|in|cm|mm|pt|pc|%)?\\s*");

    private O0_2() {
    }

    public static H_2 s(String text) {
        Matcher matcher = LENGTH.matcher(text);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid length value: " + text);
        }
        String unit = matcher.group(2);
        return new H_2(Float.parseFloat(matcher.group(1)), unit == null ? "px" : unit);
    }
}
