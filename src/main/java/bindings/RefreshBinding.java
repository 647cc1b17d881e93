package bindings;

import android.view.View;

/**
 * View binding of a list screen with filter tabs (assignments_fragment): root, the tab row, the
 * empty-state list and the pull-to-refresh layout. kind tells which screen built it.
 */
public final class RefreshBinding {
    public final int kind;
    public final View root;
    public final Object tabs;
    public final Object list;
    public final Object refresh;

    public RefreshBinding(View root, Object tabs, Object list, Object refresh, int kind) {
        this.kind = kind;
        this.root = root;
        this.tabs = tabs;
        this.list = list;
        this.refresh = refresh;
    }
}
