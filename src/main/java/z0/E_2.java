/*
 * A generic ListAdapter base: subclasses bind rows in f and create holders in h, and the final
 * framework overrides only route to those two. p reads an item from the current list and q hands a
 * new list to the diff callback given at construction. o stops the RecyclerView from restoring
 * saved state until the adapter has items.
 */
package z0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stands for androidx.recyclerview.widget.ListAdapter under its minified member names:
 * f = onBindViewHolder, h = onCreateViewHolder, p = getItem, q = submitList,
 * o = setStateRestorationPolicy(PREVENT_WHEN_EMPTY).
 */
public abstract class E_2<T, VH extends g0_2> extends ListAdapter<T, VH> {
    protected E_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract void f(VH holder, int position);

    public abstract VH h(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        f(holder, position);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    public final T p(int position) {
        return getItem(position);
    }

    public final void q(List<T> list) {
        submitList(list);
    }

    public final void o() {
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }
}
