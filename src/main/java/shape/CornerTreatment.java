package shape;

import com.google.android.material.shape.RoundedCornerTreatment;

/**
 * Stands for Material's default corner treatment (MaterialShapeUtils.createDefaultCornerTreatment,
 * a RoundedCornerTreatment): treatment is the real one.
 */
public final class CornerTreatment {
    public final com.google.android.material.shape.CornerTreatment treatment = new RoundedCornerTreatment();
}
