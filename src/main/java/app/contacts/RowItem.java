/*
 * A list entry wrapping one model object, whose equality and hash come from that model, so rows
 * over equal models match and a null model hashes to 0.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;

public final class RowItem<T> extends ListItem {
    public final T model;

    public RowItem(T model) {
        this.model = model;
        String.valueOf(model != null ? model.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowItem)) {
            return false;
        }
        // Equality needs another RowItem; a HeaderItem over the same object is not equal.
        return Intrinsics.areEqual(this.model, ((RowItem) other).model);
    }

    @Override
    public final int hashCode() {
        Object t = this.model;
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    @Override
    public final String toString() {
        return "RowItem(model=" + this.model + ")";
    }
}
