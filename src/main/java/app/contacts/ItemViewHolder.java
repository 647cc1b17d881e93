/*
 * A list row holder over a DetailRowBinding that shows a label, an optional subtitle and a
 * highlight color on the label. Every bind overload goes through bind$default with a mask whose
 * bits swap omitted arguments for defaults, and create defers to ItemViewHolderFactory.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.DetailRowBinding;

import z0.g0_2;

public final class ItemViewHolder extends g0_2 {
    public static final ItemViewHolderFactory Companion = new ItemViewHolderFactory();
    public final DetailRowBinding binding;

    public ItemViewHolder(DetailRowBinding detailRowBinding) {
        super(detailRowBinding.root);
        this.binding = detailRowBinding;
    }

    /** Kotlin-callable form of the companion's create. */
    public static ItemViewHolder create(android.view.ViewGroup parent) {
        return ItemViewHolderFactory.create(parent);
    }

    /** bind with the default subtitle (none) and no highlight. */
    public final void bind(String text) {
        // Mask 6 sets bits 2 and 4, so the subtitle becomes null and the highlight false whatever
        // is passed.
        bind$default(this, text, null, false, 6);
    }

    /** bind with no highlight. */
    public final void bind(String text, String subtitle) {
        bind$default(this, text, subtitle, false, 4);
    }

    public final void bind(String text, String subtitle, boolean highlighted) {
        bind$default(this, text, subtitle, highlighted, 0);
    }

    // Bit 2 of the mask drops the subtitle, bit 4 drops the highlight
    public static void bind$default(ItemViewHolder itemViewHolder, String str, String str2, boolean z, int i) {
        String subtitle = (i & 2) != 0 ? null : str2;
        boolean highlighted = (i & 4) != 0 ? false : z;
        Intrinsics.checkNotNullParameter(str, "text");
        DetailRowBinding detailRowBinding = itemViewHolder.binding;
        detailRowBinding.label.setText(str);
        detailRowBinding.value.setText(subtitle);
        // A null subtitle clears the value text, and the highlight only picks one of two color
        // resources for the label.
        detailRowBinding.label.setTextColor(itemViewHolder.a.getContext().getColor(highlighted ? 2131034994 : 2131034986));
    }
}
