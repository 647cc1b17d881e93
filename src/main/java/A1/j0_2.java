package A1;

/**
 * Stands for androidsvg's SVG.SvgViewBoxContainer (package-private in the library) as the document
 * root shows it: o = viewBox (null when the document has none), n = preserveAspectRatio, d = the
 * xml:space="preserve" flag (null when the library does not say; its public API does not).
 */
public class j0_2 {
    public v_2 o;
    public u_2 n;
    public Boolean d;
}
