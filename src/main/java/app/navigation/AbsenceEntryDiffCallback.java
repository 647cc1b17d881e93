package app.navigation;

import androidx.recyclerview.widget.DiffUtil;

import com.solletor.elnolix.lectiokit.model.AbsenceEntry;

import java.util.Objects;

import app.jaldevia.JaldeViaListItem;

/**
 * The lists' item differ, by kind: 1 absence entries (the same student is the same item), 2
 * day-absence rows (the same student is the same item); every other kind compares whole items.
 * Contents are the same when the items are equal.
 */
public final class AbsenceEntryDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public final int kind;

    public AbsenceEntryDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        switch (this.kind) {
            case 1:
                return Objects.equals(((AbsenceEntry) oldItem).student.id, ((AbsenceEntry) newItem).student.id);
            case 2:
                return Objects.equals(((JaldeViaListItem) oldItem).entry.student, ((JaldeViaListItem) newItem).entry.student);
            default:
                return Objects.equals(oldItem, newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
