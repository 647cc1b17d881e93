package bindings;

/**
 * View binding of EmptyStateRecyclerView's content (layout 2131427538, a FrameLayout): the empty
 * state (LinearLayout 2131231168), the list (RecyclerView 2131231392) and the empty state's
 * subtitle (2131231489) and title (2131231535) TextViews. The views keep their types; callers
 * cast them.
 */
public final class EmptyStateBinding {
    public final Object emptyStateLayout;
    public final Object recyclerView;
    public final Object subtitleView;
    public final Object titleView;

    public EmptyStateBinding(Object emptyStateLayout, Object recyclerView, Object subtitleView, Object titleView) {
        this.emptyStateLayout = emptyStateLayout;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
