package ui.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;

/**
 * Stands for Material's ShapePath.PathOperation: {@code a} is its matrix, {@code a(Matrix, Path)}
 * its applyToPath, which the library calls.
 */
public abstract class r_2 extends ShapePath.PathOperation {
    public final Matrix a = matrix;

    public abstract void a(Matrix transform, Path path);

    @Override
    public void applyToPath(Matrix transform, Path path) {
        a(transform, path);
    }
}
