package f1;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

/**
 * Stands for androidsvg's SVG document (svg is the real one): u = getFromInputStream, q = the root
 * element (A1.Y_2, null when the document is empty), s() = the document's dimensions as a box
 * (c width, d height).
 */
public final class s_2 {
    public final SVG svg;
    public A1.Y_2 q;

    private s_2(SVG svg) {
        this.svg = svg;
        A1.Y_2 root;
        try {
            root = new A1.Y_2(svg);
        } catch (IllegalArgumentException empty) {
            // The library answers "SVG document is empty" when there is no root element.
            root = null;
        }
        this.q = root;
    }

    public static s_2 u(InputStream inputStream) throws SVGParseException {
        return new s_2(SVG.getFromInputStream(inputStream));
    }

    public final A1.v_2 s() {
        return new A1.v_2(0.0f, 0.0f, this.svg.getDocumentWidth(), this.svg.getDocumentHeight());
    }
}
