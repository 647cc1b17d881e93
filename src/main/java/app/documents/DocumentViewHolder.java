/*
 * Holds one document row of a list: the row's binding is kept so its views can be filled, and the
 * binding's root LinearLayout becomes the item view.
 */
package app.documents;

import android.widget.LinearLayout;

import app.databinding.DocumentItemBinding;

public final class DocumentViewHolder extends z0.g0_2 {
    public static final DocumentViewHolderCompanion Companion = new DocumentViewHolderCompanion();

    public final DocumentItemBinding binding;

    public DocumentViewHolder(DocumentItemBinding binding) {
        super((LinearLayout) binding.rootView);
        this.binding = binding;
    }
}
