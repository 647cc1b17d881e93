/*
 * Inflates the detail row layout against the parent without attaching it, binds it, and wraps the
 * binding in a new ItemViewHolder.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.DetailRowBinding;

public final class ItemViewHolderFactory {
    public static ItemViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DetailRowBinding detailRowBinding = DetailRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131427423, parent, false));
        return new ItemViewHolder(detailRowBinding);
    }
}
