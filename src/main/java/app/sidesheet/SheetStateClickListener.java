/*
 * Moves the given SideSheetBehavior to a fixed state whenever b is called, and always returns
 * true.
 */
package app.sidesheet;

import S.n_2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetStateClickListener implements n_2 {
    public final SideSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean b(View view) {
        behavior.setState(state);
        return true;
    }
}
