package viewbinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solletor.elnolix.ui.EmptyStateRecyclerView;

/** View binding of current_info_fragment: the root refresh layout and the empty-state list. */
public final class CurrentInfoBinding {
    public final SwipeRefreshLayout root;
    public final EmptyStateRecyclerView list;
    public final SwipeRefreshLayout refresh;

    public CurrentInfoBinding(SwipeRefreshLayout root, EmptyStateRecyclerView list, SwipeRefreshLayout refresh) {
        this.root = root;
        this.list = list;
        this.refresh = refresh;
    }
}
