package ui.shape;

import com.google.android.material.shape.RoundedCornerTreatment;

/** Stands for Material's RoundedCornerTreatment (com.google.android.material.shape). */
public final class i extends RoundedCornerTreatment {
}
