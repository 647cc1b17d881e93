/*
 * View holder for one contact row that keeps the row's binding, so binding code can reach the
 * row's views without looking them up.
 */
package app.contacts.picker;

import app.databinding.ListItemContactBinding;

import z0.g0_2;

public final class ContactViewHolder extends g0_2 {
    public static final ViewHolderCompanion Companion = new ViewHolderCompanion();
    public final ListItemContactBinding binding;

    public ContactViewHolder(ListItemContactBinding binding) {
        // The root item view is the row's LinearLayout.
        super(binding.root);
        this.binding = binding;
    }
}
