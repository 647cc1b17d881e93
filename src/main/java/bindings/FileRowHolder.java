package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the schools screen (layout 2131427415): the SwipeRefreshLayout root (also the
 * refresh view) and the schools list (2131231181).
 */
public final class FileRowHolder implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FileRowHolder(SwipeRefreshLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
