/*
 * Shows a pull-to-refresh list of schools and opens the login screen for the school the user taps.
 * The constructor builds a holder for a lazily created SchoolsViewModel. onCreateView inflates the
 * layout and builds the binding, and onDestroyView clears it, so the binding is usable only
 * between those two calls. onViewCreated connects the list adapter and observes the view model's
 * schools, its asLiveData() stream and its exception stream, all tied to the view's lifecycle.
 * onResume asks the view model to refresh whenever the screen comes back into view.
 */
package com.solletor.elnolix.ui.schools;

import kotlin.jvm.internal.Intrinsics;
import app.elnolix.dispatch.SwitchLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.session.ActivityUtils;
import app.session.CreationExtrasSupplier;
import app.session.FunctionObserver;
import app.session.ResultHandler;
import app.session.ServiceHolder;

import reflect.support.Reflection;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import state.CacheStateListener;

import bindings.FileRowHolder;

import app.documents.CallbackAdapter;

import session.RefreshListener;
import schools.SchoolsAdapter;
import schools.SchoolsViewModel;

public final class SchoolsFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every use re-reads it and checks it is
     * non-null.
     */
    public FileRowHolder binding;
    /**
     * Every use casts getValue() to SchoolsViewModel.
     */
    public final ServiceHolder viewModel;

    public SchoolsFragment() {
        super();
        final SwitchLambda ownerProducer = new SwitchLambda(28, this);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must only be read from one
        // thread, here the main thread that runs fragment callbacks.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new SwitchLambda(29, ownerProducer));
        this.viewModel = new ServiceHolder(Reflection.getOrCreateKotlinClass(SchoolsViewModel.class),
                new CreationExtrasSupplier(3, ownerLazy),
                new CacheStateListener(this, 4, ownerLazy),
                new CreationExtrasSupplier(4, ownerLazy));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View decodeResourceOrNull
                = inflater.inflate(2131427415, container, false);
        final RecyclerView recyclerView
                = (RecyclerView) ViewBindings.findChildViewById(decodeResourceOrNull, 2131231181);

        // Fails at once, naming the missing resource, rather than failing later on a null list.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    decodeResourceOrNull.getResources().getResourceName(2131231181)));
        }
        // The layout root must itself be a SwipeRefreshLayout or this cast throws. It fills both
        // the root slot and the swipeRefresh slot of the binding.
        final SwipeRefreshLayout swipeRefresh
                = (SwipeRefreshLayout) decodeResourceOrNull;
        this.binding = new FileRowHolder(swipeRefresh, recyclerView, swipeRefresh);
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "getRoot(...)");
        return swipeRefresh;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps a destroyed view hierarchy from being held while the fragment
        // itself lives on, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // Calls the view model after super so that returning to this screen can reload data the
        // view model judges stale.
        super.onResume();
        ((SchoolsViewModel) this.viewModel.getValue()).refreshIfStale();
    }

    /**
     * A tapped school opens the Login screen for it, only while this screen is the current
     * destination (a second tap during the transition is ignored).
     */
    public final void onItemClicked(com.solletor.elnolix.backend.School school) {
        androidx.navigation.NavController controller = androidx.navigation.fragment.FragmentKt.findNavController(this);
        androidx.navigation.NavDestination destination = controller.getCurrentDestination();
        if (destination != null && destination.getId() == com.solletor.elnolix.R.id.SchoolsFragment) {
            controller.navigate(new app.schools.directions.SchoolsFragmentToLoginFragment(school));
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Wraps onItemClicked so the adapter can pass the tapped School back to this fragment.
        final CallbackAdapter callbackAdapter = new CallbackAdapter(1,
                this,
                SchoolsFragment.class,
                "onItemClicked",
                "onItemClicked(Lcom/solletor/elnolix/backend/School;)V",
                0,
                26);
        final SchoolsAdapter adapterLambda = new SchoolsAdapter(callbackAdapter);
        final FileRowHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        this.getActivity();
        // Orientation 1 is vertical and false means not reversed, so rows stack top to bottom.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), 1, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);
        final FileRowHolder binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((RecyclerView) binding1.recyclerView).setAdapter(adapterLambda);
        // All three observers use the view lifecycle owner, so they stop when the view is
        // destroyed and are not duplicated when it is recreated. New school lists go to the
        // adapter's submitList, the asLiveData() values go to a ResultHandler bound to this
        // fragment, and exceptions go to ActivityUtils.presentException with this fragment.
        final ServiceHolder viewModelServiceHolder = this.viewModel;
        ((SchoolsViewModel) viewModelServiceHolder.getValue()).schools.observe(
                this.getViewLifecycleOwner(), new FunctionObserver(24,
                        new CallbackAdapter(1,
                                adapterLambda,
                                SchoolsAdapter.class,
                                "submitList",
                                "submitList(Ljava/util/List;)V",
                                0,
                                24)));
        ((SchoolsViewModel) viewModelServiceHolder.getValue())
                .asLiveData()
                .observe(this.getViewLifecycleOwner(),
                        new FunctionObserver(24, new ResultHandler(13, this)));
        ((SchoolsViewModel) viewModelServiceHolder.getValue()).exception.observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(24, new CallbackAdapter(1,
                        this,
                        ActivityUtils.class,
                        "presentException",
                        "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V",
                        1,
                        25)));
        // A pull gesture calls a RefreshListener bound to this fragment.
        final FileRowHolder binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((SwipeRefreshLayout) binding3.swipeRefresh).setOnRefreshListener(
                new RefreshListener(0, this));
        final FileRowHolder binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((SwipeRefreshLayout) binding4.swipeRefresh).setColorSchemeResources(2131034994);
    }
}
