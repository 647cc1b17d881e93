package w4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The app's R8-merged one-view binding (a kind and its root, q_2). Kind 20: content_main
 * (the ConstraintLayout around the nav host).
 */
public final class c_2 implements ViewBinding {
    public final int kind;
    public final View q_2;

    public c_2(int kind, View root) {
        this.kind = kind;
        this.q_2 = root;
    }

    @Override
    public View getRoot() {
        return this.q_2;
    }
}
