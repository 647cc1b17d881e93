package holders;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen with a root and three required children (kind names the layout: 8 is
 * the message thread with its list, subtitle line and pull-to-refresh; 9 the purchase screen). The
 * children keep their view types; callers cast them.
 */
public final class RefreshBinding implements ViewBinding {
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public RefreshBinding(View root, Object first, Object second, Object third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
