package A1;

/**
 * Stands for androidsvg's SVG.Style (package-private in the library): c() = getDefaultStyle. The
 * style's properties stay inside the real renderer, which sets up its own default style.
 */
public final class X_2 {
    private static final X_2 DEFAULT = new X_2();

    private X_2() {
    }

    public static X_2 c() {
        return DEFAULT;
    }
}
