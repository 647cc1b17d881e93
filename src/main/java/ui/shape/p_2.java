package ui.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;

/**
 * Stands for Material's ShapePath.PathArcOperation: {@code f} is its start angle, {@code g} its
 * sweep angle, handed on to the library's operation when it draws.
 */
public final class p_2 extends ShapePath.PathArcOperation {
    public float f;
    public float g;

    public p_2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    @Override
    public void applyToPath(Matrix matrix, Path path) {
        startAngle = f;
        sweepAngle = g;
        super.applyToPath(matrix, path);
    }
}
