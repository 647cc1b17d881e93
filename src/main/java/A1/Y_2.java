package A1;

import android.graphics.RectF;

import com.caverock.androidsvg.SVG;

/**
 * Stands for androidsvg's SVG.Svg, the document's root element (package-private in the library),
 * read from the real document: viewBox, preserveAspectRatio, r = width and s = height (in pixels,
 * null when the document gives none). Changes made here reach the real document when E0_2.P renders.
 */
public final class Y_2 extends j0_2 {
    public H_2 r;
    public H_2 s;

    public Y_2(SVG svg) {
        RectF viewBox = svg.getDocumentViewBox();
        this.o = viewBox != null ? new v_2(viewBox.left, viewBox.top, viewBox.width(), viewBox.height()) : null;
        this.n = new u_2(svg.getDocumentPreserveAspectRatio());
        float width = svg.getDocumentWidth();
        float height = svg.getDocumentHeight();
        this.r = width >= 0.0f ? new H_2(width, "px") : null;
        this.s = height >= 0.0f ? new H_2(height, "px") : null;
    }
}
