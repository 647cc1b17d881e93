package app.selection;

import androidx.recyclerview.widget.DiffUtil;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A list of selectable rows (app.contacts.RowItem) whose tap hands the row's model to onItemClick
 * (app.absence.list.ClickListener case 13); selectedPositions holds the positions toggled on
 * (app.absence.register.ItemClickHandler's selection case, which names it SelectionState).
 * A list adapter (z0.E_2, as ItemClickHandler's first-commit field type says). Its screen is not in
 * the tree; subclasses give the rows.
 */
public abstract class SelectionAdapter<T, VH extends z0.g0_2> extends z0.E_2<T, VH> {
    public final Function1 onItemClick;
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();

    protected SelectionAdapter(DiffUtil.ItemCallback<T> diffCallback, Function1 onItemClick) {
        super(diffCallback);
        this.onItemClick = onItemClick;
    }
}
