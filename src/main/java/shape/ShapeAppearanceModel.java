/*
 * Holds mutable settings for each corner and edge, and build() copies all twelve into a fresh
 * Material builder to produce a new ShapeAppearanceModel. Callers change fields before build().
 * Later changes only affect models built afterwards.
 */
package shape;

/**
 * Stands for Material's ShapeAppearanceModel.Builder (kind 0; its fields as the app sets them):
 * build() gives the real ShapeAppearanceModel.
 */
public final class ShapeAppearanceModel {
    public final int kind;
    public CornerTreatment topLeftCorner = new CornerTreatment();
    public CornerTreatment topRightCorner = new CornerTreatment();
    public CornerTreatment bottomRightCorner = new CornerTreatment();
    public CornerTreatment bottomLeftCorner = new CornerTreatment();
    /**
     * A relative size of 0 gives no rounding, so despite the rounded treatments above, every
     * corner starts out square.
     */
    public CornerSize topLeftCornerSize = new CornerSize(0f);
    public CornerSize topRightCornerSize = new CornerSize(0f);
    public CornerSize bottomRightCornerSize = new CornerSize(0f);
    public CornerSize bottomLeftCornerSize = new CornerSize(0f);
    public EdgeTreatment topEdge = new EdgeTreatment(0);
    public EdgeTreatment rightEdge = new EdgeTreatment(0);
    public EdgeTreatment bottomEdge = new EdgeTreatment(0);
    public EdgeTreatment leftEdge = new EdgeTreatment(0);

    public ShapeAppearanceModel(int kind) {
        this.kind = kind;
    }

    /**
     * Each field goes to its own Material setter, so the order of the setters does not matter.
     * Fields left at their defaults still give zero-size corners and default edges.
     */
    public final com.google.android.material.shape.ShapeAppearanceModel build() {
        return com.google.android.material.shape.ShapeAppearanceModel.builder()
                .setTopLeftCorner(this.topLeftCorner.treatment)
                .setTopRightCorner(this.topRightCorner.treatment)
                .setBottomRightCorner(this.bottomRightCorner.treatment)
                .setBottomLeftCorner(this.bottomLeftCorner.treatment)
                .setTopLeftCornerSize(this.topLeftCornerSize.size)
                .setTopRightCornerSize(this.topRightCornerSize.size)
                .setBottomRightCornerSize(this.bottomRightCornerSize.size)
                .setBottomLeftCornerSize(this.bottomLeftCornerSize.size)
                .setTopEdge(this.topEdge.treatment)
                .setRightEdge(this.rightEdge.treatment)
                .setBottomEdge(this.bottomEdge.treatment)
                .setLeftEdge(this.leftEdge.treatment)
                .build();
    }
}
