/*
 * Immutable group of four corner specs for a shape, with ZERO as a fixed corner size of 0.
 */
package app.ui.button;

import ui.shape.CornerSpec;
import ui.shape.FixedCornerSize;

public final class CornerShapes {
    public static final FixedCornerSize ZERO = new FixedCornerSize(0.0f);
    public final CornerSpec bottomLeft;
    public final CornerSpec bottomRight;
    public final CornerSpec topLeft;
    public final CornerSpec topRight;

    /**
     * Arguments run clockwise from the top-left: top-left, top-right, bottom-right, bottom-left.
     */
    public CornerShapes(CornerSpec cornerSize, CornerSpec cornerSize2, CornerSpec cornerSize3, CornerSpec cornerSize4) {
        this.topLeft = cornerSize;
        this.bottomRight = cornerSize3;
        this.bottomLeft = cornerSize4;
        this.topRight = cornerSize2;
    }
}
