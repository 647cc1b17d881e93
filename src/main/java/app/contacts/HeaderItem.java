/*
 * A list entry that wraps one value and takes its equality and hash from it, so headers over equal
 * values match and a null value hashes to 0.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem<T> extends ListItem {
    public final T value;

    public HeaderItem(T obj) {
        this.value = obj;
        String.valueOf(obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        // Only another HeaderItem can match; a RowItem around the same value is not equal.
        return Intrinsics.areEqual(this.value, ((HeaderItem) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "HeaderItem(value=" + this.value + ")";
    }
}
