/*
 * Holds the contact picker's root FrameLayout and its RecyclerView, which bind finds in a view
 * that is already inflated. bind fails with a NullPointerException naming the missing id. It then
 * casts the root to FrameLayout, so a root of any other type throws ClassCastException.
 */
package com.solletor.elnolix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.elnolix.R;

/** View binding of the contact picker (layout contact_picker): the contact list. */
public final class ContactPickerBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public ContactPickerBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ContactPickerBinding bind(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recycler_view)));
        }
        return new ContactPickerBinding((FrameLayout) root, recyclerView);
    }
}
