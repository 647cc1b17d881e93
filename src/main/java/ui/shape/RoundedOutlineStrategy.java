/*
 * Decides, from the shape and its bounds, whether the NavigationView can rely on its outline or
 * must fall back to clipping. applyTo stores that decision in outlineFallback, isClipping combines
 * it with clipEnabled, and the outline provider installed in the constructor is given this object.
 */
package ui.shape;

import android.graphics.RectF;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import ui.shape.i;
import ui.shape.k_2;

public final class RoundedOutlineStrategy extends OutlineStrategy {

    public boolean outlineFallback = false;

    public RoundedOutlineStrategy(NavigationView navigationView) {
        setupOutline(navigationView);
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(new P2.c_2(1, this));
    }

    public float shadowOffset = 0f;

    @Override
    public final void applyTo(NavigationView view) {
        final k_2 shape = this.shape;
        // Defaults to what shape.f.a returns for the bounds, or 0 without a shape; a stretch below
        // replaces it.
        shadowOffset = shape != null && this.bounds != null ? shape.f.a(this.bounds) : 0f;

        boolean outline = false;

        // A true shape.d(bounds) is enough; otherwise a stretch is only tried when hasShadow is
        // set and the bounds are not empty.
        if (!bounds.isEmpty() && shape != null && shape.d(bounds)) {
            outline = true;
        } else if (!bounds.isEmpty() && shape != null && hasShadow && !shape.d(bounds)) {

            final k_2 cornerSizeModel = this.shape;
            // All four corners must be of type i before any sizes are compared.
            if (cornerSizeModel.a instanceof i
                    && cornerSizeModel.b instanceof i
                    && cornerSizeModel.d instanceof i
                    && cornerSizeModel.c instanceof i) {

                final RectF bounds = this.bounds;
                final float topEdgeSize = cornerSizeModel.e.a(bounds);
                final float rightEdgeSize = this.shape.f.a(this.bounds);
                final float leftEdgeSize = this.shape.h.a(this.bounds);
                final float bottomEdgeSize = this.shape.g.a(this.bounds);

                // With two zero sizes and two equal ones, the bounds are stretched by that size on one side.
                if (topEdgeSize == 0f && leftEdgeSize == 0f && rightEdgeSize == bottomEdgeSize) {
                    // Example: top 0, left 0, right 8, bottom 8 moves the left edge out by 8 and
                    // sets shadowOffset to 8.
                    this.bounds.set(this.bounds.left - rightEdgeSize, this.bounds.top, this.bounds.right, this.bounds.bottom);
                    shadowOffset = rightEdgeSize;
                    outline = true;
                } else if (topEdgeSize == 0f && rightEdgeSize == 0f && leftEdgeSize == bottomEdgeSize) {
                    this.bounds.set(this.bounds.left, this.bounds.top - leftEdgeSize, this.bounds.right, this.bounds.bottom);
                    shadowOffset = leftEdgeSize;
                    outline = true;
                } else if (rightEdgeSize == 0f && bottomEdgeSize == 0f && topEdgeSize == leftEdgeSize) {
                    this.bounds.set(this.bounds.left, this.bounds.top, this.bounds.right + topEdgeSize, this.bounds.bottom);
                    shadowOffset = topEdgeSize;
                    outline = true;
                } else if (leftEdgeSize == 0f && bottomEdgeSize == 0f && topEdgeSize == rightEdgeSize) {
                    this.bounds.set(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom + topEdgeSize);
                    shadowOffset = topEdgeSize;
                    outline = true;
                }
            }
        }

        // If no case matched, outlineFallback is false and isClipping returns true.
        outlineFallback = outline;

        // Clip-to-outline is on only when isClipping is false; then just the outline is
        // invalidated, otherwise the whole view is redrawn.
        view.setClipToOutline(!isClipping());
        if (isClipping())
            view.invalidate();
        else
            view.invalidateOutline();
    }

    @Override
    public final boolean isClipping() {
        return (outlineFallback == false) || (clipEnabled == true);
    }
}
