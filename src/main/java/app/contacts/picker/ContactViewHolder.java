package app.contacts.picker;

import app.session.ServiceHolder;

import android.widget.LinearLayout;

import z0.g0_2;

public final class ContactViewHolder extends g0_2 {
    public static final ViewHolderCompanion Companion = new ViewHolderCompanion();
    public final ServiceHolder binding;

    public ContactViewHolder(ServiceHolder binding) {
        // The root item view is binding.first. Any view that is not a LinearLayout throws
        // ClassCastException.
        super((LinearLayout) binding.first);
        this.binding = binding;
    }
}
