/*
 * Pairs a line with its start point to give the line's slope angle.
 */
package ui.shape;

public final class AngleSegment extends BaseSegment {

    public final LineSegment line;
    public final float startX, startY;

    public AngleSegment(LineSegment line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    public final float angleDegrees() {
        float dx = line.endX - startX;
        float dy = line.endY - startY;
        // atan gives −90 to 90, so reversing a segment keeps the value; (0,0) to (1,1) gives 45.
        return (float) Math.toDegrees(Math.atan(dy / dx));
    }
}
