/*
 * Outline strategy whose clipping follows clipEnabled alone: when it is set the view is redrawn
 * without clipping to its outline, otherwise clipping to the outline is on and only the outline is
 * refreshed.
 */
package ui.shape;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class SimpleOutlineStrategy extends OutlineStrategy {
    public SimpleOutlineStrategy(NavigationView navigationView) {
        setupOutline(navigationView);
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(new P2.c_2(2, this));
    }

    @Override
    public final void applyTo(NavigationView view) {
        view.setClipToOutline(isClipping() == false);
        if (isClipping())
            view.invalidate();
        else
            view.invalidateOutline();
    }

    @Override
    public final boolean isClipping() {
        return this.clipEnabled;
    }
}
