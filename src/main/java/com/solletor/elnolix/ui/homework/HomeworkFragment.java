/*
 * Lists homework from a HomeworkViewModel in an EmptyStateRecyclerView inside a
 * SwipeRefreshLayout. The constructor builds the view model holder and one HomeworkListAdapter,
 * whose item callback names onItemClicked. That adapter is created once and attached again each
 * time the view is made. onViewCreated prepares the list and its empty-state texts, then observes
 * the homework list, the loading flag and the errors with the view lifecycle owner. onResume
 * triggers a refresh every time the fragment returns to the foreground.
 */
package com.solletor.elnolix.ui.homework;

import kotlin.jvm.internal.Intrinsics;
import app.session.ActivityUtils;
import app.session.LinkOpener;
import app.session.ServiceHolder;
import session.RefreshListener;
import app.session.ActivityViewModelStoreSupplier;
import app.session.ViewModelFactorySupplier;

import databinding.FragmentHomeworkBinding;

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

import homework.HomeworkFragmentCallback;
import app.homework.HomeworkListAdapter;
import homework.HomeworkViewModel;

import app.session.FunctionObserver;

public final class HomeworkFragment extends Fragment {
    /**
     * Holds the views between onCreateView and onDestroyView; null otherwise, where the checks
     * below would throw.
     */
    public FragmentHomeworkBinding binding;

    public final HomeworkListAdapter adapter;

    /**
     * Read through getValue and cast to HomeworkViewModel at each use.
     */
    public final ServiceHolder viewModel;

    public HomeworkFragment() {
        super();

        // HomeworkFragmentCallback with 1 feeds the view-model factory; the same class with 0
        // handles loading changes in onViewCreated.
        HomeworkFragmentCallback factoryCallback = new HomeworkFragmentCallback(
                this,
                1
        );

        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(
                this,
                factoryCallback,
                0
        );

        e_2 viewModelClass = t_2.a(
                HomeworkViewModel.class
        );

        // ActivityViewModelStoreSupplier built with 0 supplies the store and built with 1 the
        // extras.
        ActivityViewModelStoreSupplier storeProducer = new ActivityViewModelStoreSupplier(
                this,
                0
        );

        ActivityViewModelStoreSupplier extrasProducer = new ActivityViewModelStoreSupplier(
                this,
                1
        );

        this.viewModel = new ServiceHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The callback names HomeworkFragment.onItemClicked, whose descriptor takes one Homework
        // and returns void; it is bound to this fragment.
        HomeworkListAdapter homeworkAdapter = new HomeworkListAdapter(
                new CallbackAdapter(
                        1,
                        this,
                        HomeworkFragment.class,
                        "onItemClicked",
                        "onItemClicked(Lcom/solletor/elnolix/lectiokit/model/Homework;)V",
                        0,
                        6
                )
        );

        this.adapter = homeworkAdapter;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(
                2131427401,
                container,
                false
        );

        // A missing list id stops inflation with a NullPointerException naming the resource.
        EmptyStateRecyclerView list = (EmptyStateRecyclerView) u0.h(
                inflate,
                2131231181
        );

        if (list == null) {
            String resourceName = inflate.getResources().getResourceName(2131231181);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The top-level view must be a SwipeRefreshLayout, or this cast throws ClassCastException.
        SwipeRefreshLayout root = (SwipeRefreshLayout) inflate;

        // The root is passed in two positions; refreshLayout and list are read from this holder in
        // onViewCreated.
        this.binding = new FragmentHomeworkBinding(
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

        // Releasing the holder lets the view hierarchy go while the adapter and the view model
        // holder stay with the fragment.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // The homework list reloads on every resume, not only on a swipe.
        super.onResume();
        ((HomeworkViewModel) this.viewModel.getValue()).refresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // onCreateView has already set binding by the time onViewCreated runs, so this check
        // passes on the normal lifecycle path.
        FragmentHomeworkBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.list.getRecyclerView();

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // LinkOpener.configureRecyclerView acts on the inner RecyclerView of the wrapper, with
        // this fragment's context.
        LinkOpener.configureRecyclerView(
                recyclerView,
                context
        );

        FragmentHomeworkBinding layoutBinding = this.binding;
        Intrinsics.checkNotNull(layoutBinding);
        RecyclerView layoutRecyclerView = layoutBinding.list.getRecyclerView();

        // The layout manager is required before any item is laid out; LinearLayoutManager defaults
        // to a vertical list.
        layoutRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        FragmentHomeworkBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);

        // The adapter is the instance from the constructor, so every recreated view shares it.
        adapterBinding.list.setAdapter(this.adapter);

        FragmentHomeworkBinding titleBinding = this.binding;
        Intrinsics.checkNotNull(titleBinding);
        // The empty-state texts are read from string resources.
        String title = this.getString(2131886356);

        titleBinding.list.setEmptyStateTitle(title);
        FragmentHomeworkBinding subtitleBinding = this.binding;
        Intrinsics.checkNotNull(subtitleBinding);
        String subtitle = this.getString(2131886355);

        subtitleBinding.list.setEmptyStateSubtitle(subtitle);

        // The holder is read once into a local, and each of the three observations below calls
        // getValue on it.
        ServiceHolder viewModelHolder = this.viewModel;

        ((HomeworkViewModel) viewModelHolder.getValue()).homework.observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(
                        19,
                        new CallbackAdapter(
                                1,
                                this.adapter,
                                HomeworkListAdapter.class,
                                "update",
                                "update(Ljava/util/List;)V",
                                0,
                                7
                        )
                )
        );

        ((HomeworkViewModel) viewModelHolder.getValue()).loading().observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(
                        19,
                        new HomeworkFragmentCallback(
                                this,
                                0
                        )
                )
        );

        ((HomeworkViewModel) viewModelHolder.getValue()).errors.observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(
                        19,
                        new CallbackAdapter(
                                1,
                                this,
                                ActivityUtils.class,
                                "presentException",
                                "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V",
                                1,
                                8
                        )
                )
        );

        // The refresh listener is bound to this fragment and handles the swipe gesture.
        FragmentHomeworkBinding listenerBinding = this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        RefreshListener refreshListener = new RefreshListener(
                26,
                this
        );

        listenerBinding.refreshLayout.setOnRefreshListener(refreshListener);

        FragmentHomeworkBinding colorBinding = this.binding;
        Intrinsics.checkNotNull(colorBinding);

        // One color resource gives the progress indicator a single color.
        int colors[] = new int[1];
        colors[0] = 2131034994;

        colorBinding.refreshLayout.setColorSchemeResources(colors);
    }

}
