/*
 * Keeps an EmptyStateRecyclerView's empty state in step with its adapter: each observer callback
 * ignores its range arguments and calls changed().
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.elnolix.ui.EmptyStateRecyclerView;

/**
 * Adapter observer of an EmptyStateRecyclerView (kind 1): any change of the adapter's items shows
 * or hides the empty state again.
 */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    /**
     * No method here reads kind, so every callback does the same thing whatever kind is.
     */
    public final int kind;
    public final Object target;

    public EmptyStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target on every call, so a target of another type fails with ClassCastException at the
     * first adapter change, not when the observer is built.
     */
    private void changed() {
        ((EmptyStateRecyclerView) this.target).updateEmptyState();
    }

    @Override
    public final void onChanged() {
        changed();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        changed();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        changed();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        changed();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        changed();
    }
}
