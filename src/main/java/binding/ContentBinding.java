package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen with a root and three required children, shared by the screens that
 * build it (kind names the layout: 7 is the message inbox with its add button, list and
 * pull-to-refresh). The children keep their view types; callers cast them.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;
    public final int kind;

    public ContentBinding(View root, Object firstChild, Object secondChild, Object thirdChild, int kind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
