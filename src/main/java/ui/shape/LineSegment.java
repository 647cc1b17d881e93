/*
 * Straight path piece: a draws a line to (endX, endY) in untransformed coordinates, then
 * re-applies the given matrix to the whole path.
 */
package ui.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import ui.shape.r_2;

public final class LineSegment extends r_2 {
    public float endX, endY;

    @Override
    public final void a(Matrix matrix, Path path) {
        Matrix invert = this.a;
        matrix.invert(invert);
        path.transform(invert);
        path.lineTo(endX, endY);
        path.transform(matrix);
    }
}
