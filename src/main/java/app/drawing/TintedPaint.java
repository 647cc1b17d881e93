/*
 * Keeps a Paint whose color is derived from a base color through J.a_2.d with 68, storing that
 * derived value in color.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

public final class TintedPaint {
    public int color;
    public final Paint paint;

    public TintedPaint() {
        Path path = new Path();
        Paint defaultPaint = new Paint();

        this.paint = new Paint();
        // Must come after paint is created, since setBaseColor writes to it.
        this.setBaseColor(-16777216);

        defaultPaint.setColor(0);
        Paint fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(fillPaint);
    }

    public final void setBaseColor(int color) {
        this.color = J.a_2.d(color, 68);
        J.a_2.d(color, 20);
        J.a_2.d(color, 0);
        this.paint.setColor(this.color);
    }
}
