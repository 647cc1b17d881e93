package ui.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** Stands for Material's CornerSize (com.google.android.material.shape): {@code a} is its getCornerSize. */
public interface CornerSpec extends CornerSize {
    default float a(RectF bounds) {
        return getCornerSize(bounds);
    }
}
