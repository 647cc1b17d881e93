/*
 * Wraps an inflated contacts layout whose root is the SwipeRefreshLayout and whose list has id
 * recycler_view. bind looks the list up under that root and throws a NullPointerException with the
 * id's resource name if it is absent. getRoot hands back the same refresh layout as the
 * ViewBinding root.
 */
package com.solletor.elnolix.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.elnolix.R;

/** View binding of the contacts screen (layout contacts): the contact list under pull-to-refresh. */
public final class ContactsBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    public ContactsBinding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.swipeRefreshLayout;
    }

    public static ContactsBinding bind(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recycler_view)));
        }
        // The cast assumes the layout's root is the refresh layout; any other root type throws
        // ClassCastException here.
        return new ContactsBinding((SwipeRefreshLayout) root, recyclerView);
    }
}
