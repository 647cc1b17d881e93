package shape;

/**
 * Stands for Material's EdgeTreatment (R8-merged with a kind; kind 0 the default straight edge,
 * MaterialShapeUtils.createDefaultEdgeTreatment): treatment is the real one.
 */
public final class EdgeTreatment {
    public final int kind;
    public final com.google.android.material.shape.EdgeTreatment treatment;

    public EdgeTreatment(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown edge treatment kind " + kind);
        }
        this.kind = kind;
        this.treatment = new com.google.android.material.shape.EdgeTreatment();
    }
}
