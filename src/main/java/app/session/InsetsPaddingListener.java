/*
 * Pads a view by the system window inset on one edge when insets are applied. Edge 0 sets the top
 * padding, and any other value sets the bottom.
 */
package app.session;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public final int edge;

    public InsetsPaddingListener(int i) {
        this.edge = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The other three paddings are kept as they are, and the insets are returned as received
        // so they are not consumed.
        switch (this.edge) {
            case 0: {
                // Pads the top by the system window top inset.
                int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                view.setPadding(view.getPaddingLeft(), systemWindowInsetTop, view.getPaddingRight(),
                        view.getPaddingBottom());
                return windowInsets;
            }
            default: {
                // Pads the bottom by the system window bottom inset.
                int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                        systemWindowInsetBottom);
                return windowInsets;
            }
        }
    }
}
