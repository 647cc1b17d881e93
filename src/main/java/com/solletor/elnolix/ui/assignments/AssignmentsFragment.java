/*
 * Shows the assignment list with a row of filter tabs and pull-to-refresh, backed by an
 * AssignmentsViewModel reached through viewModelLazy$delegate. onCreateView inflates the layout
 * and keeps the tabs, list and refresh views in binding. onViewCreated preselects the tab that
 * matches the view model's status, attaches the shared adapter, and registers observers on the
 * view lifecycle. onDestroyView clears binding again, so every binding read in onViewCreated
 * depends on onCreateView having run first. onResume calls refreshIfStale each time the fragment
 * comes back to the foreground.
 */
package com.solletor.elnolix.ui.assignments;

import kotlin.jvm.internal.Intrinsics;
import app.assignments.AssignmentsAdapter;
import app.assignments.AssignmentsFragmentLambda;
import app.assignments.AssignmentsViewModel;
import app.assignments.FilterTabListener;
import app.assignments.StatusSwitchMap;

import app.session.ActivityUtils;
import app.session.ActivityViewModelStoreSupplier;
import app.session.BaseRefreshViewModel;
import app.session.FunctionObserver;
import app.session.LinkOpener;
import app.session.ServiceHolder;
import session.RefreshListener;
import app.session.ViewModelFactorySupplier;

import app.session2.CallbackDispatcher;

import elnolix.model.AssignmentStatus;

import V5.t_2;

import W3.u0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.EmptyStateRecyclerView;

import bindings.RefreshBinding;


import java.util.ArrayList;

public final class AssignmentsFragment extends Fragment {
    /**
     * Created once per fragment instance and reattached to the new list on each onViewCreated, so
     * it outlives individual views; item clicks reach onItemClicked through a CallbackDispatcher
     * that names that method and its signature.
     */
    public final AssignmentsAdapter adapter;
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window fails
     * the Intrinsics.checkNotNull calls below.
     */
    public RefreshBinding binding;
    public final ServiceHolder viewModelLazy$delegate;

    public AssignmentsFragment() {
        super();
        // Built from the view model class, two ActivityViewModelStoreSupplier instances (flags 0
        // and 1) and a ViewModelFactorySupplier whose lambda holds this fragment; getViewModel
        // reads the result through getValue.
        this.viewModelLazy$delegate = new ServiceHolder(t_2.a(AssignmentsViewModel.class), new ActivityViewModelStoreSupplier(this, 0), new ViewModelFactorySupplier(this, new AssignmentsFragmentLambda(this, 0), 0), new ActivityViewModelStoreSupplier(this, 1));
        this.adapter = new AssignmentsAdapter(new CallbackDispatcher(1, this, AssignmentsFragment.class, "onItemClicked", "onItemClicked(Lcom/solletor/elnolix/lectiokit/model/Assignment;)V", 0, 15));
    }

    public final AssignmentsViewModel getViewModel() {
        // Every view-model access in this fragment goes through this cast of getValue, so a
        // different stored type would fail here with a ClassCastException.
        return (AssignmentsViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.assignments_fragment, container, false);
        int tabsId = R.id.filter_tabs;
        View tabsView = u0.h(root, R.id.filter_tabs);
        // Each required child is checked in turn (tabs, then list, then refresh). The first one
        // missing throws a NullPointerException naming its resource, so a broken layout fails at
        // inflation rather than later in onViewCreated.
        if (tabsView != null) {
            TabLayout tabLayout = (TabLayout) tabsView;
            int listId = R.id.list;
            View listView = u0.h(root, R.id.list);
            if (listView != null) {
                EmptyStateRecyclerView emptyStateRecyclerView = (EmptyStateRecyclerView) listView;
                int refreshId = R.id.refresh;
                View refreshView = u0.h(root, R.id.refresh);
                if (refreshView != null) {
                    // The root itself is cast, so the layout's top element must be a LinearLayout,
                    // or this line throws a ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) root;
                    this.binding = new RefreshBinding(linearLayout, tabLayout, emptyStateRecyclerView, (SwipeRefreshLayout) refreshView, 7);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(refreshId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(listId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(tabsId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references here lets the old views be released while the fragment
        // stays alive, for example on the back stack; the next onCreateView builds a fresh
        // binding.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().refreshIfStale();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The status may not have been set yet, in which case this is null.
        AssignmentStatus status = (AssignmentStatus) getViewModel().status.d();
        // Null is mapped to -1 before indexing, because calling ordinal() on null would throw.
        // Example: a null status gives -1 and tab 0, and a status whose switch-map entry is 2
        // gives tab 2.
        int statusCase = status == null ? -1 : StatusSwitchMap.$SwitchMap$elnolix$model$AssignmentStatus[status.ordinal()];
        // Tab to preselect for the current status filter
        int tabIndex;
        switch (statusCase) {
            case -1:
                tabIndex = 0;
                break;
            case 1:
                tabIndex = 1;
                break;
            case 2:
                tabIndex = 2;
                break;
            case 3:
                tabIndex = 3;
                break;
            // Any status whose switch-map entry is not 1, 2 or 3 ends up here and throws.
            default:
                throw new A3.u_2();
        }
        RefreshBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RefreshBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // The tab is selected before FilterTabListener is added at the next step, so this
        // preselection is not reported back through that listener.
        TabLayout.Tab tab = ((TabLayout) binding1.tabs).getTabAt(tabIndex);
        ((TabLayout) binding.tabs).selectTab(tab, true);
        RefreshBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        FilterTabListener callback = new FilterTabListener(0, this);
        ((TabLayout) binding2.tabs).addOnTabSelectedListener(callback);
        RefreshBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView recyclerView = ((EmptyStateRecyclerView) binding3.list).getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LinkOpener.configureRecyclerView(recyclerView, requireContext);
        RefreshBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        RecyclerView recyclerView2 = ((EmptyStateRecyclerView) binding4.list).getRecyclerView();
        // requireContext is valid here because onViewCreated only runs while the fragment is
        // attached.
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        RefreshBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((EmptyStateRecyclerView) binding5.list).setAdapter(this.adapter);
        RefreshBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((EmptyStateRecyclerView) binding6.list).setEmptyStateTitle(getString(R.string.no_assignments));
        getViewModel().status.e(getViewLifecycleOwner(), new FunctionObserver(10, new AssignmentsFragmentLambda(this, 1)));
        getViewModel().mediator.e(getViewLifecycleOwner(), new FunctionObserver(10, new CallbackDispatcher(1, this.adapter, AssignmentsAdapter.class, "update", "update(Ljava/util/List;)V", 0, 16)));
        // Observers use getViewLifecycleOwner rather than the fragment, so they are removed with
        // the view and registered again on the next onViewCreated without piling up duplicates.
        getViewModel().asLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(10, new AssignmentsFragmentLambda(this, 2)));
        BaseRefreshViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CallbackDispatcher callback1 = new CallbackDispatcher(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 17);
        // Values from resultState are passed to ActivityUtils.presentException together with this
        // fragment as its first argument.
        viewModel.resultState.observe(viewLifecycleOwner, new FunctionObserver(10, callback1));
        RefreshBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ((SwipeRefreshLayout) binding7.refresh).setOnRefreshListener(new RefreshListener(18, this));
        RefreshBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        // setColorSchemeResources takes color resource ids, not color values; with one entry the
        // spinner uses a single color.
        int[] colors = {R.color.light_blue};
        ((SwipeRefreshLayout) binding8.refresh).setColorSchemeResources(colors);
    }
}
