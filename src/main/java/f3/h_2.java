package f3;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Stands for Material's BaseTransientBottomBar: a(event) dismisses the bar (the library's
 * dispatchDismiss(event), e.g. 1 = DISMISS_EVENT_ACTION after the action ran).
 */
public class h_2 {
    public final BaseTransientBottomBar<?> bar;

    protected h_2(BaseTransientBottomBar<?> bar) {
        this.bar = bar;
    }

    public final void a(int event) {
        this.bar.dismiss();
    }
}
