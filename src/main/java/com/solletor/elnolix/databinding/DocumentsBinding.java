/*
 * Wraps an inflated documents layout whose root is the SwipeRefreshLayout and whose list is an
 * EmptyStateRecyclerView with id recycler_view. bind finds the list, throws a NullPointerException
 * naming the id when it is absent, and casts the root. getRoot returns that refresh layout.
 */
package com.solletor.elnolix.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.EmptyStateRecyclerView;

/** View binding of the documents screen (layout documents): the list under pull-to-refresh. */
public final class DocumentsBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final EmptyStateRecyclerView recyclerView;

    public DocumentsBinding(SwipeRefreshLayout swipeRefreshLayout, EmptyStateRecyclerView recyclerView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.swipeRefreshLayout;
    }

    public static DocumentsBinding bind(View root) {
        // The generic lookup is cast to EmptyStateRecyclerView on assignment, so a plain
        // RecyclerView under this id throws ClassCastException instead of returning null.
        EmptyStateRecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recycler_view)));
        }
        return new DocumentsBinding((SwipeRefreshLayout) root, recyclerView);
    }
}
