/*
 * Builds an outline from a current point and a heading in degrees. segments holds the drawable
 * pieces that applyTo replays in order onto a Path, operations holds, in the same order, the turn
 * and angle records added with each line, and reset clears both.
 */
package ui.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import ui.shape.n_2;
import ui.shape.p_2;
import ui.shape.r_2;

public final class PathBuilder {
    public float currentX;
    public float currentY;
    public float heading;
    public float startValue;
    public float endHeading;

    public final ArrayList segments;
    public final ArrayList operations;

    public PathBuilder() {
        segments = new ArrayList();
        operations = new ArrayList();
        // Starts at (0, 0) heading 270, with endHeading (270 + 0) % 360 = 270.
        reset(0, 270, 0);
    }

    public final void turnTo(float targetAngle) {
        if (heading == targetAngle) return;

        // Adding 360 keeps small negative differences positive: heading 270 to 225 gives 315, over
        // 180, so nothing is recorded and heading stays put.
        float normalized = (targetAngle - heading + 360) % 360;
        if (normalized > 180) return;

        p_2 arc = new p_2(currentX, currentY, currentX, currentY);
        arc.f = heading;
        arc.g = normalized;

        operations.add(new n_2(arc));
        heading = targetAngle;
    }

    public final void reset(float startValue, float startHeading, float endHeading) {
        this.startValue = startValue;
        currentX = 0f;
        currentY = startValue;
        heading = startHeading;
        this.endHeading = (startHeading + endHeading) % 360f;
        segments.clear();
        operations.clear();
    }

    public final void applyTo(Matrix matrix, Path path) {
        for (int i = 0, s = segments.size(); i < s; i++) {
            r_2 segment = (r_2) segments.get(i);
            segment.a(matrix, path);
        }
    }

    public final void lineTo(float endX, float endY) {
        LineSegment line = new LineSegment();
        line.endX = endX;
        line.endY = endY;
        segments.add(line);

        AngleSegment op = new AngleSegment(line, currentX, currentY);
        // Angles are offset by 270 and never wrapped, so a line from (0,0) to (1,1) sets heading
        // to 315.
        float opAngle = op.angleDegrees() + 270;
        float angle = op.angleDegrees() + 270;

        turnTo(opAngle);
        operations.add(op);

        heading = angle;
        currentX = endX;
        currentY = endY;
    }
}
