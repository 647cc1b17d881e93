package ui.shape;

/**
 * Material's ShapePath.ArcShadowOperation (package-private in the library): the shadow of the arc
 * {@link #arc} draws.
 */
public final class n_2 {
    public final p_2 arc;

    public n_2(p_2 arc) {
        this.arc = arc;
    }
}
