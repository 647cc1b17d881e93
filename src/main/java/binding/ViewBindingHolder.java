package binding;

import android.view.View;

/**
 * View binding of the events screen (layout 2131427398): root, the pull-to-refresh layout (the
 * root itself) and the WebView. kind tells which screen built it.
 */
public final class ViewBindingHolder {
    public final int kind;
    public final View root;
    public final Object refreshLayout;
    public final Object webView;

    public ViewBindingHolder(View root, Object refreshLayout, Object webView, int kind) {
        this.kind = kind;
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
