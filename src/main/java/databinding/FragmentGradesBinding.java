package databinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solletor.elnolix.ui.EmptyStateRecyclerView;

/** View binding of the grades screen: the root refresh layout and the empty-state list. */
public final class FragmentGradesBinding {
    public final SwipeRefreshLayout root;
    public final EmptyStateRecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentGradesBinding(SwipeRefreshLayout root, EmptyStateRecyclerView list, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
