package ui.shape;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * Stands for Material's ShapeAppearancePathProvider: {@code a} is its shared instance, {@code
 * a(...)} its calculatePath.
 */
public final class l_2 {
    public static final l_2 a = new l_2();

    public final void a(k_2 shape, float interpolation, RectF bounds,
                        ShapeAppearancePathProvider.PathListener listener, Path path) {
        ShapeAppearancePathProvider.getInstance().calculatePath(shape.model, interpolation, bounds, listener, path);
    }
}
