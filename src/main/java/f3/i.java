package f3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stands for Material's Snackbar: f = make(view, text, duration), g = setAction(text, listener),
 * h() = show(); fields h (its context), i (its view, the SnackbarLayout holding the content
 * layout), C (SNACKBAR_BUTTON_STYLE_ATTR). Hands on to the real Snackbar.
 */
public final class i extends h_2 {
    public static final int[] C = {com.google.android.material.R.attr.snackbarButtonStyle};

    public final Snackbar snackbar;
    public final Context h;
    public final ViewGroup i;

    private i(Snackbar snackbar) {
        super(snackbar);
        this.snackbar = snackbar;
        this.h = snackbar.getContext();
        this.i = (ViewGroup) snackbar.getView();
    }

    public static i f(View view, CharSequence text, int duration) {
        return new i(Snackbar.make(view, text, duration));
    }

    public final void g(CharSequence text, View.OnClickListener listener) {
        this.snackbar.setAction(text, listener);
    }

    public final void h() {
        this.snackbar.show();
    }
}
