package ui.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stands for Material's ShapeAppearanceModel, read from the real one ({@link #model}): corner
 * treatments a (top left), b (top right), c (bottom right), d (bottom left), a rounded one as
 * {@link i}; corner sizes e, f, g, h in the same order; {@code d(RectF)} is isRoundRect.
 */
public final class k_2 {
    public final ShapeAppearanceModel model;
    public final CornerTreatment a;
    public final CornerTreatment b;
    public final CornerTreatment c;
    public final CornerTreatment d;
    public final CornerSpec e;
    public final CornerSpec f;
    public final CornerSpec g;
    public final CornerSpec h;

    public k_2(ShapeAppearanceModel model) {
        this.model = model;
        this.a = treatment(model.getTopLeftCorner());
        this.b = treatment(model.getTopRightCorner());
        this.c = treatment(model.getBottomRightCorner());
        this.d = treatment(model.getBottomLeftCorner());
        this.e = size(model.getTopLeftCornerSize());
        this.f = size(model.getTopRightCornerSize());
        this.g = size(model.getBottomRightCornerSize());
        this.h = size(model.getBottomLeftCornerSize());
    }

    public final boolean d(RectF bounds) {
        return model.isRoundRect(bounds);
    }

    private static CornerTreatment treatment(CornerTreatment treatment) {
        return treatment instanceof RoundedCornerTreatment ? new i() : treatment;
    }

    private static CornerSpec size(CornerSize size) {
        return size::getCornerSize;
    }
}
