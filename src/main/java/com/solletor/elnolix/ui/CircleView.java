/*
 * Draws a circular outline of fixed width with a filled pie slice whose angle follows an integer
 * percentage. onSizeChanged fits a square into the view, and onDraw uses that square, the two
 * paints and the percentage on every pass. The colour setters pass their values straight to the
 * paints.
 */
package com.solletor.elnolix.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public final class CircleView extends View {
    public final Paint borderPaint;
    public final RectF bounds;
    /**
     * Becomes a sweep angle of percentage / 100 × 360, so the default 25 fills a 90-degree quarter
     * and 100 fills the whole disc.
     */
    public int fillPercentage;
    public final Paint fillPaint;
    public final float strokeWidth;

    public CircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.fillPercentage = 25;
        this.bounds = new RectF();
        this.borderPaint = new Paint();
        this.fillPaint = new Paint();
        // Unit 1 is density-independent pixels, so the stroke is 3dp in pixels, for example 6px on
        // a density-2 screen.
        this.strokeWidth = TypedValue.applyDimension(1, 3.0f, getResources().getDisplayMetrics());
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.strokeWidth);
        this.borderPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
    }

    public final int getBorderColor() {
        return this.borderPaint.getColor();
    }

    public final int getFillColor() {
        return this.fillPaint.getColor();
    }

    public final int getFillPercentage() {
        return this.fillPercentage;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius keeps the stroke inside the bounds
        float width = (this.bounds.width() / 2) - (Math.abs(this.strokeWidth) / 2);
        RectF rectF = this.bounds;
        // With a 100px square and a 6px stroke, the radius is 50 − 3 = 47, so the outer edge of
        // the stroke falls exactly on the edge of the square.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), width, this.borderPaint);
        // Filled slice starts at the top and runs clockwise
        canvas.drawArc(this.bounds, 270.0f, (((float) this.fillPercentage) / 100.0f) * 360.0f, true, this.fillPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.bounds.top = (float) 0;
        this.bounds.bottom = (float) height;
        // Bounds form a square as tall as the view height, centred horizontally; width 400 and
        // height 100 give left 150, right 250.
        this.bounds.left = ((float) (width / 2)) - (height / 2);
        this.bounds.right = ((float) (width / 2)) + (height / 2);
    }

    public final void setBorderColor(int color) {
        this.borderPaint.setColor(color);
    }

    public final void setFillColor(int color) {
        this.fillPaint.setColor(color);
    }

    public final void setFillPercentage(int percentage) {
        this.fillPercentage = percentage;
    }
}
