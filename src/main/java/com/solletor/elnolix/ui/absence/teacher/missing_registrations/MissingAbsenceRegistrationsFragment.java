/*
 * Shows a pull-to-refresh list of Activity items taken from the items LiveData of an
 * AbsenceUiState view model. When the list is empty it shows a set title and text instead. The
 * constructor builds the view-model holder, onCreateView inflates and binds the layout, and
 * onViewCreated connects the list, adapter, observers and refresh listener to the view's
 * lifecycle. Every resume asks the view model to refresh if stale. Row taps reach onItemClicked
 * through the adapter's callback.
 */
package com.solletor.elnolix.ui.absence.teacher.missing_registrations;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.AbsenceUiState;
import app.navigation.MissingAbsenceAdapter;
import missingabsence.FragmentSupplier;

import app.session.ActivityViewModelStoreSupplier;
import app.session.FunctionObserver;
import session.RefreshListener;
import app.session.ServiceHolder;
import app.session.LinkOpener;
import app.session.ViewModelFactorySupplier;

import app.session2.CallbackDispatcher;

import V5.e_2;
import V5.t_2;

import W3.u0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.L1;
import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.EmptyStateRecyclerView;

public final class MissingAbsenceRegistrationsFragment extends Fragment {
    public L1 binding;
    /**
     * Every use casts getValue() to AbsenceUiState, the class handed to the holder in the
     * constructor.
     */
    public final ServiceHolder viewModel;
    /**
     * The adapter is created once per fragment instance, so it outlives view recreation and is
     * re-attached in each onViewCreated. The dispatcher carries the name and signature of
     * onItemClicked taking an Activity, which is how a tapped row reaches this fragment.
     */
    public final MissingAbsenceAdapter adapter = new MissingAbsenceAdapter(new CallbackDispatcher(1, this, MissingAbsenceRegistrationsFragment.class, "onItemClicked", "onItemClicked(Lcom/solletor/elnolix/lectiokit/model/Activity;)V", 0, 6));

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_missing_absence_registrations, viewGroup, false);
        int i = R.id.list;
        EmptyStateRecyclerView emptyStateRecyclerView = (EmptyStateRecyclerView) u0.h(inflate, R.id.list);
        if (emptyStateRecyclerView != null) {
            // The inflated root is itself the SwipeRefreshLayout. It is therefore passed twice:
            // once as the root and once as the refresh layout that onViewCreated colours and
            // listens on.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
            this.binding = new L1(swipeRefreshLayout, emptyStateRecyclerView, swipeRefreshLayout);
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "getRoot(...)");
            return swipeRefreshLayout;
        }
        // i still holds R.id.list here, so the message names the one child this layout must
        // contain.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected while the fragment lives on.
        // getBinding() throws until the next onCreateView.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // This runs on every resume, not only the first, so returning to the screen gives the view
        // model a chance to reload.
        super.onResume();
        ((AbsenceUiState) this.viewModel.getValue()).refreshIfStale();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = ((EmptyStateRecyclerView) getBinding().p).getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LinkOpener.configureRecyclerView(recyclerView, requireContext);
        RecyclerView listRecyclerView = ((EmptyStateRecyclerView) getBinding().p).getRecyclerView();
        requireContext();
        // The observers below use getViewLifecycleOwner(), so they end with the view and are added
        // afresh on the next onViewCreated rather than stacking. New lists go straight to the
        // adapter's submitList, and state changes go to FragmentSupplier with this fragment.
        listRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((EmptyStateRecyclerView) getBinding().p).setAdapter(this.adapter);
        ((EmptyStateRecyclerView) getBinding().p).setEmptyStateTitle(getString(R.string.no_missing_absence_registrations_title));
        ((EmptyStateRecyclerView) getBinding().p).setEmptyStateSubtitle(getString(R.string.no_missing_absence_registrations_text));
        ((AbsenceUiState) this.viewModel.getValue()).items.observe(getViewLifecycleOwner(), new FunctionObserver(4, new CallbackDispatcher(1, this.adapter, MissingAbsenceAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0, 7)));
        ((AbsenceUiState) this.viewModel.getValue()).getState().observe(getViewLifecycleOwner(), new FunctionObserver(4, new FragmentSupplier(this, 1)));
        ((SwipeRefreshLayout) getBinding().q).setColorSchemeResources(new int[]{2131034994});
        ((SwipeRefreshLayout) getBinding().q).setOnRefreshListener(new RefreshListener(11, this));
    }

    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window
     * Intrinsics.checkNotNull throws a NullPointerException, for example on a late callback.
     */
    public final L1 getBinding() {
        L1 l1 = this.binding;
        Intrinsics.checkNotNull(l1);
        return l1;
    }

    /**
     * The factory wraps FragmentSupplier(this, 0), and the store suppliers use modes 0 and 1.
     * RegisterAbsenceFragment builds its absenceViewModel from the same supplier kinds and modes.
     */
    public MissingAbsenceRegistrationsFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 0);
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, fragmentSupplier, 0);
        e_2 viewModelClass = t_2.a(AbsenceUiState.class);
        ActivityViewModelStoreSupplier activityViewModelStoreSupplier = new ActivityViewModelStoreSupplier(this, 0);
        this.viewModel = new ServiceHolder(viewModelClass, activityViewModelStoreSupplier, viewModelFactorySupplier, new ActivityViewModelStoreSupplier(this, 1));
    }
}
