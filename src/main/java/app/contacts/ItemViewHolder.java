package app.contacts;

import app.databinding.DetailRowBinding;

import z0.g0_2;

public final class ItemViewHolder extends g0_2 {
    public static final ItemViewHolderFactory Companion = new ItemViewHolderFactory();
    public final DetailRowBinding binding;

    public ItemViewHolder(DetailRowBinding detailRowBinding) {
        super(detailRowBinding.root);
        this.binding = detailRowBinding;
    }

    // Bit 2 of the mask drops the subtitle, bit 4 drops the highlight
    public static void bind$default(ItemViewHolder itemViewHolder, String str, String str2, boolean z, int i) {
        String subtitle = (i & 2) != 0 ? null : str2;
        boolean highlighted = (i & 4) != 0 ? false : z;
        V5.j_2.f("text", str);
        DetailRowBinding detailRowBinding = itemViewHolder.binding;
        detailRowBinding.title.setText(str);
        // A null subtitle, as when bit 2 is set, clears any earlier text.
        detailRowBinding.subtitle.setText(subtitle);
        // Both branches set a colour, so binding a row without highlight clears a highlight from
        // an earlier bind.
        detailRowBinding.title.setTextColor(itemViewHolder.a.getContext().getColor(highlighted ? 2131034994 : 2131034986));
    }
}
