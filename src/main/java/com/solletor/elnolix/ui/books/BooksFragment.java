/*
 * Shows the book list with pull-to-refresh, backed by a BooksViewModel reached through
 * viewModelLazy$delegate. The layout's root is itself the SwipeRefreshLayout, so onCreateView only
 * has to find the list before storing both in binding. onViewCreated attaches the shared
 * BookAdapter, feeds the view model's items into submitList and registers the other observers on
 * the view lifecycle. onDestroyView clears binding, and onResume calls refreshIfStale on every
 * resume.
 */
package com.solletor.elnolix.ui.books;

import kotlin.jvm.internal.Intrinsics;
import app.session.ActivityUtils;
import app.session.ActivityViewModelStoreSupplier;
import app.session.BaseRefreshViewModel;
import app.session.FunctionObserver;
import app.session.LinkOpener;
import app.session.ServiceHolder;
import session.RefreshListener;
import app.session.ViewModelFactorySupplier;

import app.session2.CallbackDispatcher;

import V5.t_2;

import W3.u0;

import books.BookAdapter;
import books.BooksFragmentLambda;
import books.BooksViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.EmptyStateRecyclerView;

import bindings.ListBinding;

public final class BooksFragment extends Fragment {
    /**
     * Created with no click callback and kept for the fragment's whole life; each new view
     * reattaches it.
     */
    public final BookAdapter adapter;
    /**
     * Set in onCreateView and cleared in onDestroyView; the checkNotNull calls in onViewCreated
     * rely on that order.
     */
    public ListBinding binding;
    public final ServiceHolder viewModelLazy$delegate;

    public BooksFragment() {
        super();
        // The same ServiceHolder setup as the other list screens, but with BooksViewModel and
        // BooksFragmentLambda(this, 1) as the factory lambda.
        this.viewModelLazy$delegate = new ServiceHolder(t_2.a(BooksViewModel.class), new ActivityViewModelStoreSupplier(this, 0), new ViewModelFactorySupplier(this, new BooksFragmentLambda(this, 1), 0), new ActivityViewModelStoreSupplier(this, 1));
        this.adapter = new BookAdapter();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.books_fragment, container, false);
        int listId = R.id.list;
        View listView = u0.h(root, R.id.list);
        if (listView != null) {
            EmptyStateRecyclerView emptyStateRecyclerView = (EmptyStateRecyclerView) listView;
            // The root is cast directly, so the layout's top element must be a SwipeRefreshLayout;
            // it is passed twice to ListBinding, once as root and once as the refresh view.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root;
            this.binding = new ListBinding(swipeRefreshLayout, emptyStateRecyclerView, swipeRefreshLayout, 2);
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "getRoot(...)");
            return swipeRefreshLayout;
        }
        // Reached only when the list lookup returns null; the message names the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(listId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the old views when only the view is destroyed; a later onCreateView sets a new
        // binding.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((BooksViewModel) this.viewModelLazy$delegate.getValue()).refreshIfStale();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((EmptyStateRecyclerView) binding.list).getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // LinkOpener.configureRecyclerView is applied before the layout manager and adapter are
        // set.
        LinkOpener.configureRecyclerView(recyclerView, requireContext);
        ListBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView recyclerView2 = ((EmptyStateRecyclerView) binding2.list).getRecyclerView();
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        ListBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((EmptyStateRecyclerView) binding3.list).setAdapter(this.adapter);
        ListBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((EmptyStateRecyclerView) binding4.list).setEmptyStateTitle(getString(R.string.no_books));
        ListBinding binding5 = this.binding;
        // Unlike the title, the empty state here also gets a subtitle from R.string.no_books_desc.
        Intrinsics.checkNotNull(binding5);
        ((EmptyStateRecyclerView) binding5.list).setEmptyStateSubtitle(getString(R.string.no_books_desc));
        BooksViewModel viewModel = (BooksViewModel) this.viewModelLazy$delegate.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BookAdapter bookAdapter = this.adapter;
        // The dispatcher targets bookAdapter's submitList, so each emission of items replaces the
        // list the adapter shows.
        CallbackDispatcher callback = new CallbackDispatcher(1, bookAdapter, BookAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0, 18);
        viewModel.items.observe(viewLifecycleOwner, new FunctionObserver(12, callback));
        ((BooksViewModel) this.viewModelLazy$delegate.getValue()).asLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(12, new BooksFragmentLambda(this, 0)));
        BaseRefreshViewModel viewModel2 = (BooksViewModel) this.viewModelLazy$delegate.getValue();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CallbackDispatcher callback1 = new CallbackDispatcher(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 19);
        // Values from resultState are passed to ActivityUtils.presentException together with this
        // fragment.
        viewModel2.resultState.observe(viewLifecycleOwner2, new FunctionObserver(12, callback1));
        ListBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((SwipeRefreshLayout) binding6.refresh).setOnRefreshListener(new RefreshListener(19, this));
        ListBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        // One color resource id, so the refresh spinner uses a single color.
        int[] colors = {R.color.light_blue};
        ((SwipeRefreshLayout) binding7.refresh).setColorSchemeResources(colors);
    }
}
