package A1;

/**
 * Stands for androidsvg's SVG.Length (package-private in the library): a number and its unit ("" is
 * user units = px). d(renderer, max) = floatValue(renderer, max): percentages are of max, absolute
 * units go through the renderer's DPI, em/ex through the default font size (12pt).
 */
public final class H_2 {
    public final float value;
    public final String unit;

    public H_2(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public final float d(E0_2 renderer, float max) {
        if ("%".equals(this.unit)) {
            return (this.value * max) / 100.0f;
        }
        float dpi = renderer.b.svg.getRenderDPI();
        float fontSize = 12.0f * dpi / 72.0f;
        switch (this.unit) {
            case "em":
                return this.value * fontSize;
            case "ex":
                return this.value * fontSize / 2.0f;
            case "in":
                return this.value * dpi;
            case "cm":
                return this.value * dpi / 2.54f;
            case "mm":
                return this.value * dpi / 25.4f;
            case "pt":
                return this.value * dpi / 72.0f;
            case "pc":
                return this.value * dpi / 6.0f;
            default:
                return this.value;
        }
    }

    /** The length as SVG writes it, e.g. "100%". */
    @Override
    public String toString() {
        return (this.value == (int) this.value ? Integer.toString((int) this.value) : Float.toString(this.value)) + this.unit;
    }
}
