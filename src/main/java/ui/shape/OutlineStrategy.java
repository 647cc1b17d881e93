/*
 * Shared state for how a NavigationView is clipped: a shape, its bounds, a reusable path and two
 * flags, with subclasses supplying applyTo and isClipping.
 */
package ui.shape;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.navigation.NavigationView;

import ui.shape.k_2;
import ui.shape.l_2;

public abstract class OutlineStrategy {
    public boolean clipEnabled = false;
    public boolean hasShadow = false;

    public k_2 shape;

    public RectF bounds = new RectF();

    public final Path path = new Path();

    public abstract void applyTo(NavigationView navigationView);

    public abstract boolean isClipping();

    public final void drawShadow() {
        // Inverted bounds skip the path work; zero-width or zero-height bounds still pass.
        RectF bounds = this.bounds;
        if (!(bounds.left <= bounds.right && bounds.top <= bounds.bottom))
            return;

        k_2 shape = this.shape;
        if (shape != null)
            l_2.a.a(shape, 1f, bounds, null, path);
    }
}
