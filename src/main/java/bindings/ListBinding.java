package bindings;

import android.view.View;

/**
 * View binding of a pull-to-refresh list screen (books_fragment): root, the empty-state list and
 * the refresh layout (the root itself). kind tells which screen built it.
 */
public final class ListBinding {
    public final int kind;
    public final View root;
    public final Object list;
    public final Object refresh;

    public ListBinding(View root, Object list, Object refresh, int kind) {
        this.kind = kind;
        this.root = root;
        this.list = list;
        this.refresh = refresh;
    }
}
