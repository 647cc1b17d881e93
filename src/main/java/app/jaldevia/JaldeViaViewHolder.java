package app.jaldevia;

import android.widget.LinearLayout;

import app.databinding.JaldeViaItemBinding;

import app.ui.adapter.RecyclerViewHolder;

/**
 * Holds the row binding. Its root LinearLayout is passed up as the holder's item view.
 */
public final class JaldeViaViewHolder extends RecyclerViewHolder {

    public static final JaldeViaViewHolderCompanion Companion = new JaldeViaViewHolderCompanion();
    public final JaldeViaItemBinding binding;

    public JaldeViaViewHolder(JaldeViaItemBinding jaldeViaItemBinding) {
        super((LinearLayout) jaldeViaItemBinding.root);
        this.binding = jaldeViaItemBinding;
    }
}
