/*
 * Lists information entries with pull-to-refresh, using InfoRepository as the view model reached
 * through viewModelLazy$delegate. Taps on an entry go to onEntryClicked, and URLs go to
 * LinkOpener.presentUrl. onCreateView and onDestroyView set and clear binding around
 * onViewCreated, which attaches the adapter and registers observers on the view lifecycle. When
 * the fragment instance itself is destroyed, each entry of the last loaded result is handed to a
 * MarkInfoSeenContinuation on the view model.
 */
package com.solletor.elnolix.ui.current_info;

import kotlin.jvm.internal.Intrinsics;
import app.info.CurrentInfoLambda;
import app.info.InfoAdapter;
import app.info.InfoRepository;
import app.info.MarkInfoSeenContinuation;

import app.session.ActivityUtils;
import app.session.ActivityViewModelStoreSupplier;
import app.session.BaseRefreshViewModel;
import app.session.FunctionObserver;
import app.session.LinkOpener;
import app.session.Result;
import app.session.ServiceHolder;
import session.RefreshListener;
import app.session.ViewModelFactorySupplier;

import app.session2.CallbackDispatcher;

import viewbinding.CurrentInfoBinding;

import V5.t_2;

import g6.w_2;

import W3.u0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.InformationEntry;
import com.solletor.elnolix.ui.EmptyStateRecyclerView;

import java.util.Iterator;
import java.util.List;

public final class CurrentInfoFragment extends Fragment {
    public CurrentInfoBinding binding;
    /**
     * Holds two callbacks: one for entry clicks on this fragment, and one that passes URLs to
     * LinkOpener.presentUrl with this fragment as the first argument.
     */
    public final InfoAdapter adapter;
    public final ServiceHolder viewModelLazy$delegate;

    public CurrentInfoFragment() {
        super();
        // InfoRepository is obtained the same way the other screens obtain their view models, with
        // CurrentInfoLambda(this, 0) as the factory lambda.
        this.viewModelLazy$delegate = new ServiceHolder(t_2.a(InfoRepository.class), new ActivityViewModelStoreSupplier(this, 0), new ViewModelFactorySupplier(this, new CurrentInfoLambda(this, 0), 0), new ActivityViewModelStoreSupplier(this, 1));
        this.adapter = new InfoAdapter(new CallbackDispatcher(1, this, CurrentInfoFragment.class, "onEntryClicked", "onEntryClicked(Lcom/solletor/elnolix/lectiokit/model/InformationEntry;)V", 0, 23), new CallbackDispatcher(1, this, LinkOpener.class, "presentUrl", "presentUrl(Landroidx/fragment/app/Fragment;Ljava/lang/String;)V", 1, 24));
    }

    public final InfoRepository getViewModel() {
        return (InfoRepository) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.current_info_fragment, container, false);
        int listId = R.id.list;
        View listView = u0.h(root, R.id.list);
        if (listView != null) {
            EmptyStateRecyclerView emptyStateRecyclerView = (EmptyStateRecyclerView) listView;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root;
            // The SwipeRefreshLayout root is passed both as the binding's root and as its refresh
            // view, so the layout's top element must be that type.
            this.binding = new CurrentInfoBinding(swipeRefreshLayout, emptyStateRecyclerView, swipeRefreshLayout);
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "getRoot(...)");
            return swipeRefreshLayout;
        }
        // Thrown only when the list lookup returns null, naming the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(listId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This runs in onDestroy, not onDestroyView, so tearing down only the view, such as going
        // onto the back stack, does not reach this loop.
        InfoRepository viewModel = getViewModel();
        Result result = (Result) viewModel.resultLiveData.getValue();
        // Nothing happens when there is no result or its value list is null. With three loaded
        // entries, three MarkInfoSeenContinuation instances are started, one per entry.
        if (result != null) {
            List entries = (List) result.value;
            if (entries != null) {
                // Start one coroutine per loaded entry in the view model's scope
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    InformationEntry entry = (InformationEntry) it.next();
                    // A null element in the list fails this check and stops the loop, so entries
                    // after it are not passed on.
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    w_2.r(e0_2.h(viewModel), null, null, new MarkInfoSeenContinuation(viewModel, entry, null), 3);
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; the next onCreateView creates a new binding.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Called on every resume, including returns from screens opened through onEntryClicked.
        getViewModel().refreshIfStale();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CurrentInfoBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.list.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        CurrentInfoBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.list.setAdapter(this.adapter);
        CurrentInfoBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.list.setEmptyStateTitle(getString(R.string.error_no_information));
        // Each emission of infoLiveData is passed to the adapter's submitList, replacing the
        // displayed entries.
        getViewModel().infoLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(16, new CallbackDispatcher(1, this.adapter, InfoAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0, 25)));
        // Bound to the view lifecycle like the other observers, so re-creating the view does not
        // leave duplicate observers behind.
        getViewModel().asLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(16, new CurrentInfoLambda(this, 1)));
        BaseRefreshViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CallbackDispatcher callback = new CallbackDispatcher(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 26);
        // Values from resultState are passed to ActivityUtils.presentException together with this
        // fragment.
        viewModel.resultState.observe(viewLifecycleOwner, new FunctionObserver(16, callback));
        CurrentInfoBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // RefreshListener code 21 with this fragment handles the pull gesture.
        binding4.refresh.setOnRefreshListener(new RefreshListener(21, this));
        CurrentInfoBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // A single color resource id, so the refresh spinner shows one color.
        int[] colors = {R.color.light_blue};
        binding5.refresh.setColorSchemeResources(colors);
    }
}
