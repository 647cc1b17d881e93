/*
 * Lists grades from a GradesViewModel in an EmptyStateRecyclerView inside a SwipeRefreshLayout.
 * The constructor builds the view model holder and one EntryListAdapter, whose item callback names
 * onGradeClicked. That adapter is created once and reattached each time onViewCreated runs.
 * onViewCreated sets up the list and its empty-state texts, then observes the grades list, the
 * grade map, the loading flag and the errors with the view lifecycle owner. onResume asks the view
 * model to refresh each time the fragment comes back to the foreground.
 */
package com.solletor.elnolix.ui.grades;

import kotlin.jvm.internal.Intrinsics;
import app.session.ActivityUtils;
import app.session.LinkOpener;
import app.session.ServiceHolder;
import session.RefreshListener;
import app.session.ActivityViewModelStoreSupplier;
import app.session.ViewModelFactorySupplier;

import databinding.FragmentGradesBinding;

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

import com.solletor.elnolix.ui.EmptyStateRecyclerView;

import app.documents.CallbackAdapter;

import app.listing.EntryListAdapter;
import grades.GradesFragmentCallback;
import grades.GradesViewModel;

import app.session.FunctionObserver;

public final class GradesFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; each use re-reads it and checks it for
     * null.
     */
    public FragmentGradesBinding binding;

    public final EntryListAdapter adapter;

    /**
     * Gives access to the GradesViewModel through getValue, as used by getViewModel.
     */
    public final ServiceHolder viewModel;

    public GradesFragment() {
        super();

        // GradesFragmentCallback with 1 feeds the view-model factory; the same class with 0
        // handles loading updates in onViewCreated.
        GradesFragmentCallback factoryCallback = new GradesFragmentCallback(
                this,
                1
        );

        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(
                this,
                factoryCallback,
                0
        );

        e_2 viewModelClass = t_2.a(
                GradesViewModel.class
        );

        // Two ActivityViewModelStoreSupplier instances, built with 0 and 1, supply the store and
        // the extras for the holder.
        ActivityViewModelStoreSupplier storeProducer = new ActivityViewModelStoreSupplier(
                this,
                0
        );

        ActivityViewModelStoreSupplier extrasProducer = new ActivityViewModelStoreSupplier(
                this,
                1
        );

        this.viewModel = new ServiceHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The callback names GradesFragment.onGradeClicked by its JVM descriptor, which takes one
        // Grade and returns void. It is bound to this fragment.
        EntryListAdapter gradesAdapter = new EntryListAdapter(
                new CallbackAdapter(
                        1,
                        this,
                        GradesFragment.class,
                        "onGradeClicked",
                        "onGradeClicked(Lcom/solletor/elnolix/lectiokit/model/Grade;)V",
                        0,
                        2
                )
        );

        this.adapter = gradesAdapter;
    }

    /**
     * The cast holds because the holder was built with GradesViewModel.class in the constructor.
     */
    public final GradesViewModel getViewModel() {
        return (GradesViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(
                2131427400,
                container,
                false
        );

        // The list is looked up before the root cast; a missing id throws NullPointerException
        // naming the resource, and a root that is not a SwipeRefreshLayout throws
        // ClassCastException below.
        EmptyStateRecyclerView list = (EmptyStateRecyclerView) u0.h(
                inflate,
                2131231181
        );

        if (list == null) {
            String resourceName = inflate.getResources().getResourceName(2131231181);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        SwipeRefreshLayout root = (SwipeRefreshLayout) inflate;

        // The same SwipeRefreshLayout goes in the first and third positions; onViewCreated reads
        // refreshLayout and list from this holder.
        this.binding = new FragmentGradesBinding(
                root,
                list,
                root
        );

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the swipe refresh, so returning to this screen
        // reloads grades.
        this.getViewModel().refresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentGradesBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.list.getRecyclerView();

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // LinkOpener.configureRecyclerView works on the inner RecyclerView of the
        // EmptyStateRecyclerView, with this fragment's context.
        LinkOpener.configureRecyclerView(
                recyclerView,
                context
        );

        FragmentGradesBinding layoutBinding = this.binding;
        Intrinsics.checkNotNull(layoutBinding);
        RecyclerView layoutRecyclerView = layoutBinding.list.getRecyclerView();

        // A RecyclerView without a layout manager shows no items; LinearLayoutManager stacks them
        // vertically by default.
        layoutRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        FragmentGradesBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);

        // The adapter is set on the EmptyStateRecyclerView wrapper. It is the instance made in the
        // constructor, so a recreated view gets the same adapter.
        adapterBinding.list.setAdapter(this.adapter);

        FragmentGradesBinding titleBinding = this.binding;
        Intrinsics.checkNotNull(titleBinding);
        // The empty-state title and subtitle come from string resources.
        String title = this.getString(2131886353);

        titleBinding.list.setEmptyStateTitle(title);
        FragmentGradesBinding subtitleBinding = this.binding;
        Intrinsics.checkNotNull(subtitleBinding);
        String subtitle = this.getString(2131886352);

        subtitleBinding.list.setEmptyStateSubtitle(subtitle);

        // Each grades value calls update(List) and each gradeMap value calls update(Map), both on
        // the same adapter. The calls run in the order the values arrive.
        this.getViewModel().grades.observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(
                        18,
                        new CallbackAdapter(
                                1,
                                this.adapter,
                                EntryListAdapter.class,
                                "update",
                                "update(Ljava/util/List;)V",
                                0,
                                3
                        )
                )
        );

        this.getViewModel().gradeMap.observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(
                        18,
                        new CallbackAdapter(
                                1,
                                this.adapter,
                                EntryListAdapter.class,
                                "update",
                                "update(Ljava/util/Map;)V",
                                0,
                                4
                        )
                )
        );

        // Loading changes go to GradesFragmentCallback with 0.
        this.getViewModel().loading().observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(
                        18,
                        new GradesFragmentCallback(
                                this,
                                0
                        )
                )
        );

        // ActivityUtils.presentException is called with this fragment as its Fragment argument and
        // the emitted Exception.
        this.getViewModel().errors.observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(
                        18,
                        new CallbackAdapter(
                                1,
                                this,
                                ActivityUtils.class,
                                "presentException",
                                "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V",
                                1,
                                5
                        )
                )
        );

        FragmentGradesBinding listenerBinding = this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        // The refresh listener is bound to this fragment and reacts to the swipe gesture.
        RefreshListener refreshListener = new RefreshListener(
                24,
                this
        );

        listenerBinding.refreshLayout.setOnRefreshListener(refreshListener);

        FragmentGradesBinding colorBinding = this.binding;
        Intrinsics.checkNotNull(colorBinding);

        // One color resource, so the progress indicator uses a single color.
        int colors[] = new int[1];
        colors[0] = 2131034994;

        colorBinding.refreshLayout.setColorSchemeResources(colors);
    }

}
