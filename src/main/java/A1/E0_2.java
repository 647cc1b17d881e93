package A1;

import android.graphics.Canvas;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVGParseException;

import java.util.Stack;

/**
 * Stands for androidsvg's SVGAndroidRenderer (package-private in the library): a canvas, b document,
 * c current state, d state stack, e/f parent and matrix stacks; d0(state, style) = updateStyle,
 * a0 = statePush (canvas saved), Z = statePop (canvas restored), P(root, viewPort, viewBox,
 * preserveAspectRatio) = render of the root element. P hands the drawing to the real renderer
 * (SVG.renderToCanvas) after giving the real document the root's width, height and viewBox.
 */
public final class E0_2 {
    public Canvas a;
    public f1.s_2 b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public final void d0(C0_2 state, X_2 style) {
        state.style = style;
    }

    public final void a0() {
        this.a.save();
        ((Stack) this.d).push(this.c);
        this.c = new C0_2((C0_2) this.c);
    }

    public final void Z() {
        this.a.restore();
        this.c = ((Stack) this.d).pop();
    }

    public final void P(Y_2 root, v_2 viewPort, v_2 viewBox, u_2 preserveAspectRatio) throws SVGParseException {
        if (root.r != null) {
            this.b.svg.setDocumentWidth(root.r.toString());
        }
        if (root.s != null) {
            this.b.svg.setDocumentHeight(root.s.toString());
        }
        RenderOptions options = RenderOptions.create().viewPort(viewPort.a, viewPort.b, viewPort.c, viewPort.d);
        if (viewBox != null) {
            options.viewBox(viewBox.a, viewBox.b, viewBox.c, viewBox.d);
        }
        if (preserveAspectRatio != null) {
            options.preserveAspectRatio(preserveAspectRatio.real);
        }
        this.b.svg.renderToCanvas(this.a, options);
    }
}
