package bindings;

import android.view.View;

/**
 * View binding of the absence screen (layout 2131427383): the root, the pager, the pull-to-refresh
 * layout and the tab row. kind tells which screen built it.
 */
public final class ContentBinding {
    public final int kind;
    public final View root;
    public final Object pager;
    public final Object refreshLayout;
    public final Object tabLayout;

    public ContentBinding(View root, Object pager, Object refreshLayout, Object tabLayout, int kind) {
        this.kind = kind;
        this.root = root;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }
}
