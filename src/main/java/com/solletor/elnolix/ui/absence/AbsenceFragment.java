/*
 * A screen that shows absence pages in a ViewPager2 with matching tabs inside a swipe-to-refresh
 * container, backed by two models obtained through ServiceHolder. onCreateView inflates and binds
 * the layout, onViewCreated wires the pager, tabs, refresh listener and LiveData observers, and
 * onDestroyView drops the binding. The binding is therefore non-null only between view creation
 * and destruction. isLoading combines the loading flags of both models.
 */
package com.solletor.elnolix.ui.absence;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayoutMediator;

import absencepages.AbsenceCallbacks;
import absencepages.AbsencePagerAdapter;
import absencepages.FragmentCallback;

import overview.AbsenceViewModel;

import app.absence.list.AbsenceRepository;

import app.session.ActivityUtils;
import app.session.ActivityViewModelStoreSupplier;
import app.session.FunctionObserver;
import app.session.ServiceHolder;
import app.session.ViewModelFactorySupplier;

import app.session2.CallbackDispatcher;

import reflect.support.Reflection;

import views.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import bindings.ContentBinding;

public final class AbsenceFragment extends Fragment {
    public ContentBinding binding;
    public final ServiceHolder absenceViewModel = new ServiceHolder(Reflection.getOrCreateKotlinClass(AbsenceViewModel.class), new ActivityViewModelStoreSupplier(this, 0), new ViewModelFactorySupplier(this, new FragmentCallback(this, 2), 0), new ActivityViewModelStoreSupplier(this, 1));
    public AbsencePagerAdapter pagerAdapter;
    /**
     * Despite the field name, this resolves an AbsenceRepository, built the same way as
     * absenceViewModel but with FragmentCallback(this, 3).
     */
    public final ServiceHolder summaryViewModel = new ServiceHolder(Reflection.getOrCreateKotlinClass(AbsenceRepository.class), new ActivityViewModelStoreSupplier(this, 0), new ViewModelFactorySupplier(this, new FragmentCallback(this, 3), 0), new ActivityViewModelStoreSupplier(this, 1));

    /**
     * True when either model's LiveData now holds TRUE. A false or null value, as before the first
     * update, counts as not loading.
     */
    public final boolean isLoading() {
        return Intrinsics.areEqual(((AbsenceViewModel) this.absenceViewModel.getValue()).asLiveData().getValue(), Boolean.TRUE) || Intrinsics.areEqual(((AbsenceRepository) this.summaryViewModel.getValue()).asLiveData().getValue(), Boolean.TRUE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131427383, viewGroup, false);
        // Updated before each lookup, so if the pager is found but the refresh layout is not, the
        // exception names the refresh layout's ID.
        int missingId = 2131231351;
        View pagerView = ViewFinder.findChildViewById(inflate, 2131231351);
        if (pagerView != null) {
            ViewPager2 viewPager2 = (ViewPager2) pagerView;
            missingId = 2131231491;
            View refreshView = ViewFinder.findChildViewById(inflate, 2131231491);
            if (refreshView != null) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshView;
                missingId = 2131231494;
                View tabView = ViewFinder.findChildViewById(inflate, 2131231494);
                if (tabView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    this.binding = new ContentBinding(linearLayout, viewPager2, swipeRefreshLayout, (TabLayout) tabView, 5);
                    // The root LinearLayout is returned, while inflating with attachToRoot false
                    // leaves attaching it to the fragment framework.
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment stops holding the destroyed view tree. The checkNotNull calls in
        // onViewCreated rely on onCreateView having set it again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The adapter must be set before the mediator is attached, since TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter.
        AbsencePagerAdapter absencePagerAdapter = new AbsencePagerAdapter(this);
        this.pagerAdapter = absencePagerAdapter;
        ContentBinding contentBinding = this.binding;
        Intrinsics.checkNotNull(contentBinding);
        ((ViewPager2) contentBinding.pager).setAdapter(absencePagerAdapter);
        ContentBinding contentBinding2 = this.binding;
        Intrinsics.checkNotNull(contentBinding2);
        ViewPager2 viewPager2 = (ViewPager2) contentBinding2.pager;
        TabLayout tabLayout = (TabLayout) contentBinding2.tabLayout;
        // AbsenceCallbacks serves as the configuration strategy for each tab, and attach builds
        // the tabs from the adapter's current item count.
        new TabLayoutMediator(tabLayout, viewPager2, new AbsenceCallbacks(this)).attach();
        ContentBinding contentBinding3 = this.binding;
        Intrinsics.checkNotNull(contentBinding3);
        ((SwipeRefreshLayout) contentBinding3.refreshLayout).setOnRefreshListener(new AbsenceCallbacks(this));
        // The observers below use the view lifecycle owner, so they stop when the view is
        // destroyed and are added again on the next onViewCreated. Both loading flags go to
        // FragmentCallback instances. Each resultState goes to ActivityUtils.presentException
        // along with this fragment, as its descriptor string names.
        ContentBinding contentBinding4 = this.binding;
        Intrinsics.checkNotNull(contentBinding4);
        ((SwipeRefreshLayout) contentBinding4.refreshLayout).setColorSchemeResources(2131034994);
        ((AbsenceViewModel) this.absenceViewModel.getValue()).asLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(2, new FragmentCallback(this, 0)));
        ((AbsenceRepository) this.summaryViewModel.getValue()).asLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(2, new FragmentCallback(this, 1)));
        ((AbsenceViewModel) this.absenceViewModel.getValue()).resultState.observe(getViewLifecycleOwner(), new FunctionObserver(2, new CallbackDispatcher(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 1)));
        ((AbsenceRepository) this.summaryViewModel.getValue()).resultState.observe(getViewLifecycleOwner(), new FunctionObserver(2, new CallbackDispatcher(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 2)));
    }
}
