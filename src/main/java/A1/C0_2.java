package A1;

/**
 * Stands for androidsvg's SVGAndroidRenderer.RendererState (package-private in the library): style,
 * f = viewPort, h = spacePreserve (xml:space="preserve"). The copy constructor is the library's
 * state push copy.
 */
public final class C0_2 {
    public X_2 style;
    public v_2 f;
    public boolean h;

    public C0_2() {
    }

    public C0_2(C0_2 state) {
        this.style = state.style;
        this.f = state.f != null ? new v_2(state.f) : null;
        this.h = state.h;
    }
}
