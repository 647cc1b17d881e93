package shape;

import com.google.android.material.shape.RelativeCornerSize;

/** Stands for Material's RelativeCornerSize (a fraction of the shape's size): size is the real one. */
public final class CornerSize {
    public final com.google.android.material.shape.CornerSize size;

    public CornerSize(float percent) {
        this.size = new RelativeCornerSize(percent);
    }
}
