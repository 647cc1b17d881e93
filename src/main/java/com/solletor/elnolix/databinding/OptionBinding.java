package com.solletor.elnolix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.elnolix.R;

/**
 * View binding of layout option (one membership benefit row of the purchase screen): the emoji,
 * the title and the description.
 */
public final class OptionBinding implements ViewBinding {
    public final View root;
    public final TextView emojiTextView;
    public final TextView titleTextView;
    public final TextView descriptionTextView;

    private OptionBinding(View root, TextView emojiTextView, TextView titleTextView, TextView descriptionTextView) {
        this.root = root;
        this.emojiTextView = emojiTextView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }

    /** Looks the row's views up; the first one missing is named in the exception. */
    public static OptionBinding bind(View root) {
        int id = R.id.emoji_text_view;
        TextView emojiTextView = ViewBindings.findChildViewById(root, id);
        if (emojiTextView != null) {
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(root, id);
            if (titleTextView != null) {
                id = R.id.description_text_view;
                TextView descriptionTextView = ViewBindings.findChildViewById(root, id);
                if (descriptionTextView != null) {
                    return new OptionBinding(root, emojiTextView, titleTextView, descriptionTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
