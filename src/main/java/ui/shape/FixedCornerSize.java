package ui.shape;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;

/** Stands for Material's AbsoluteCornerSize (com.google.android.material.shape): a size in pixels, whatever the bounds. */
public final class FixedCornerSize implements CornerSpec {
    public final AbsoluteCornerSize size;

    public FixedCornerSize(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
