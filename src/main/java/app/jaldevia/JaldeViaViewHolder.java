/*
 * View holder that keeps a row's binding so the adapter can reach the name, picture and activity
 * views directly; the binding's root LinearLayout is the item view.
 */
package app.jaldevia;

import android.widget.LinearLayout;

import app.databinding.JaldeViaItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class JaldeViaViewHolder extends RecyclerView.ViewHolder {

    public static final JaldeViaViewHolderCompanion Companion = new JaldeViaViewHolderCompanion();
    public final JaldeViaItemBinding binding;

    public JaldeViaViewHolder(JaldeViaItemBinding jaldeViaItemBinding) {
        super((LinearLayout) jaldeViaItemBinding.root);
        this.binding = jaldeViaItemBinding;
    }
}
