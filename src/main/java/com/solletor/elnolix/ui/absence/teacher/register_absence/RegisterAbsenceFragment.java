/*
 * Shows one activity's absence details: a header with the activity text and start time, a list of
 * attendance entries, a switch, and an options-menu register action. Entries come from
 * AbsenceDetailsViewModel.results and are drawn by AbsenceEntryAdapter. Per-student percentages
 * picked so far live in the view model's cache keyed by student id, which
 * AbsenceEntryDialogFragment writes and submitAbsences and the register action read. The register
 * action submits every entry, while submitAbsences sends events only for changed ones. LITE
 * members get the action disabled and a notice on each resume.
 */
package com.solletor.elnolix.ui.absence.teacher.register_absence;

import kotlin.jvm.internal.Intrinsics;
import app.elnolix.dispatch.SwitchLambda;

import app.navigation.AbsenceUiState;

import app.session.ActivityUtils;
import app.session.ActivityViewModelStoreSupplier;
import app.session.LoggedIn;
import app.session.BaseRefreshViewModel;
import app.session.CreationExtrasSupplier;
import app.session.ReferenceAdapter;
import app.session.ServiceHolder;
import app.session.LinkOpener;
import app.session.ViewModelFactorySupplier;

import app.session2.CallbackDispatcher;

import app.absence.register.AbsenceDetailsViewModel;
import app.absence.register.AbsenceEntryAdapter;
import app.absence.register.FetchRegistryCoroutine;
import app.absence.register.RegisterAbsenceArgs;
import app.session.FunctionObserver;
import app.absence.register.SendAbsenceEventCoroutine;
import app.absence.register.StateMapper;
import app.absence.register.SubmitAbsencesCoroutine;

import V5.t_2;

import W3.u0;

import H5.a_2;
import kotlin.Lazy;
import H5.g_2;

import I5.l_2;

import app.databinding.DetailRowBinding;

import widgets.SwitchRowBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import formatting.ActivityTextFormatter;

import g6.E_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solletor.elnolix.R;
import app.session.MembershipType;
import com.solletor.elnolix.backend.EventAbsenceRegisteredRequest;
import com.solletor.elnolix.lectiokit.model.AbsenceEntry;
import com.solletor.elnolix.lectiokit.model.AbsenceSubmission;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.ActivityAbsenceDetails;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

public final class RegisterAbsenceFragment extends Fragment {
    public ServiceHolder binding;
    /**
     * Guards the register action against a second launch. onOptionsItemSelected sets it to true
     * just before the submit coroutine starts.
     */
    public boolean submitting;
    /**
     * submitAbsences reads the Activity from these arguments for each submission's activity id.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(t_2.a(RegisterAbsenceArgs.class), new SwitchLambda(9, this));
    public final ServiceHolder viewModel;
    public final ServiceHolder absenceViewModel;
    /**
     * The adapter gets a FetchRegistryCoroutine for this fragment, a getPercentage callback and an
     * onItemClicked callback taking the entry and its position. AbsenceEntryDialogFragment redraws
     * rows of this same adapter by position.
     */
    public final AbsenceEntryAdapter adapter;

    public RegisterAbsenceFragment() {
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, new StateMapper(this, 0), 2);
        // Both extras suppliers share the same lazily resolved store owner.
        Lazy storeOwner = a_2.c(g_2.NONE, new SwitchLambda(5, new ActivityViewModelStoreSupplier(this, 2)));
        // Unlike absenceViewModel, this holder takes both creation-extras suppliers through the
        // shared storeOwner, and its factory supplier uses StateMapper mode 0.
        this.viewModel = new ServiceHolder(t_2.a(AbsenceDetailsViewModel.class), new CreationExtrasSupplier(0, storeOwner), viewModelFactorySupplier, new CreationExtrasSupplier(1, storeOwner));
        // This is built from the same supplier kinds and modes as in
        // MissingAbsenceRegistrationsFragment, with StateMapper mode 1 as the factory source.
        this.absenceViewModel = new ServiceHolder(t_2.a(AbsenceUiState.class), new ActivityViewModelStoreSupplier(this, 0), new ViewModelFactorySupplier(this, new StateMapper(this, 1), 0), new ActivityViewModelStoreSupplier(this, 1));
        this.adapter = new AbsenceEntryAdapter(new FetchRegistryCoroutine(this), new CallbackDispatcher(1, this, RegisterAbsenceFragment.class, "getPercentage", "getPercentage(Lcom/solletor/elnolix/lectiokit/model/AbsenceEntry;)Ljava/lang/Integer;", 0, 8), new ReferenceAdapter(2, this, RegisterAbsenceFragment.class, "onItemClicked", "onItemClicked(Lcom/solletor/elnolix/lectiokit/model/AbsenceEntry;I)V", 0, 1));
    }

    /**
     * The method is static and takes the fragment explicitly. It returns without launching
     * anything while results has no value or no entry list.
     */
    public static final void submitAbsences(RegisterAbsenceFragment registerAbsenceFragment) {
        List<AbsenceEntry> list;
        ActivityAbsenceDetails activityAbsenceDetails = (ActivityAbsenceDetails) registerAbsenceFragment.getViewModel().results.getValue();
        if (activityAbsenceDetails == null || (list = activityAbsenceDetails.entries) == null) {
            return;
        }
        Activity activity = ((RegisterAbsenceArgs) registerAbsenceFragment.navArgs.getValue()).activity;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // The first pass keeps only entries the user has picked a value for, so entries
            // missing from the cache are never sent.
            if (registerAbsenceFragment.getViewModel().cache.get(((AbsenceEntry) obj).student.id) != null) {
                arrayList.add(obj);
            }
        }
        // Only entries whose chosen percentage differs from the stored one are sent.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            AbsenceEntry absenceEntry = (AbsenceEntry) obj2;
            int i = absenceEntry.percentage;
            Integer num = (Integer) registerAbsenceFragment.getViewModel().cache.get(absenceEntry.student.id);
            if (num == null || i != num.intValue()) {
                arrayList2.add(obj2);
            }
        }
        // Example: with stored/cached values A 0/100, B 50/50 and C 30/none, the result is one
        // Submission(100, activity id, A's student id). B matches its stored value, and C was
        // dropped in the first pass. The checkNotNull below relies on that first pass having kept
        // only cached entries.
        ArrayList arrayList3 = new ArrayList(l_2.C(arrayList2, 10));
        for (AbsenceEntry absenceEntry2 : (ArrayList<AbsenceEntry>) arrayList2) {
            String str = absenceEntry2.student.id;
            Integer num2 = (Integer) registerAbsenceFragment.getViewModel().cache.get(absenceEntry2.student.id);
            Intrinsics.checkNotNull(num2);
            arrayList3.add(new EventAbsenceRegisteredRequest.Submission(num2.intValue(), activity.id, str));
        }
        LifecycleCoroutineScope lifecycleScope = e0_2.f(registerAbsenceFragment);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = E_2.a;
        // The coroutine runs in a LifecycleCoroutineScope taken from the fragment, so it is
        // cancelled when that lifecycle is destroyed. SendAbsenceEventCoroutine receives the
        // fragment and the submission list.
        g6.w_2.r(lifecycleScope, l6.n_2.a, null, new SendAbsenceEventCoroutine(registerAbsenceFragment, arrayList3), 2);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.register_absence_menu, menu);
        // Only the LITE membership type disables the action; any other type leaves it enabled. The
        // menu is requested by setHasOptionsMenu(true) in onViewCreated.
        menu.findItem(R.id.actionRegister).setEnabled(getAppState().user.membership.type != MembershipType.LITE);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_register_absence, viewGroup, false);
        // i tracks the id being looked up, so the thrown message names the first missing view. The
        // two switch-row children are searched inside that row and reported through i2 with the
        // row's own resources.
        int i = 2131230735;
        View findChild = u0.h(inflate, 2131230735);
        if (findChild != null) {
            DetailRowBinding bind = DetailRowBinding.bind(findChild);
            i = 2131230736;
            View findChild2 = u0.h(inflate, 2131230736);
            if (findChild2 != null) {
                DetailRowBinding bind2 = DetailRowBinding.bind(findChild2);
                i = 2131230737;
                RecyclerView recyclerView = (RecyclerView) u0.h(inflate, 2131230737);
                if (recyclerView != null) {
                    i = 2131230757;
                    View findChild3 = u0.h(inflate, 2131230757);
                    if (findChild3 != null) {
                        int i2 = 2131231163;
                        SwitchMaterial switchMaterial = (SwitchMaterial) u0.h(findChild3, 2131231163);
                        if (switchMaterial != null) {
                            i2 = 2131231164;
                            TextView textView = (TextView) u0.h(findChild3, 2131231164);
                            if (textView != null) {
                                LinearLayout switchRowLayout = (LinearLayout) findChild3;
                                SwitchRowBinding switchRowBinding = new SwitchRowBinding(switchMaterial, 6, textView);
                                i = 2131230758;
                                View findChild4 = u0.h(inflate, 2131230758);
                                if (findChild4 != null) {
                                    DetailRowBinding bind3 = DetailRowBinding.bind(findChild4);
                                    NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                    // The slots are filled in this order: first and second are the
                                    // header rows, third is the entry list, fourth is the switch
                                    // row and fifth is the last detail row. onViewCreated and
                                    // onOptionsItemSelected read them by these slots.
                                    this.binding = new ServiceHolder(nestedScrollView, bind, bind2, recyclerView, switchRowBinding, bind3, 2);
                                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                                    return nestedScrollView;
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(findChild3.getResources().getResourceName(i2)));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so no views are kept after destruction. getBinding() fails until
        // the next onCreateView.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        List<AbsenceEntry> list;
        ActivityAbsenceDetails activityAbsenceDetails;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Other items go to the superclass. actionRegister always returns true, whether or not a
        // submission starts.
        if (menuItem.getItemId() != R.id.actionRegister) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Nothing is sent while a submission is flagged or before results holds an entry list.
        if (!this.submitting && (activityAbsenceDetails = (ActivityAbsenceDetails) getViewModel().results.getValue()) != null && (list = activityAbsenceDetails.entries) != null) {
            // The switch state is read once here and passed to SubmitAbsencesCoroutine with the
            // list.
            boolean isChecked = ((SwitchMaterial) ((SwitchRowBinding) getBinding().fourth).switchMaterial).isChecked();
            // Unlike submitAbsences, every entry is included. Example: A stored 0 with 100 cached
            // and B stored 50 with nothing cached give AbsenceSubmission(A, 100, A's comment) and
            // AbsenceSubmission(B, 50, B's comment).
            ArrayList arrayList = new ArrayList(l_2.C(list, 10));
            for (AbsenceEntry absenceEntry : list) {
                Integer num = (Integer) getViewModel().cache.get(absenceEntry.student.id);
                // Entries without a new choice keep their current percentage.
                arrayList.add(new AbsenceSubmission(absenceEntry, num != null ? num.intValue() : absenceEntry.percentage, absenceEntry.comment));
            }
            // The flag is set before the launch, so taps while it stays true skip straight to
            // returning true.
            this.submitting = true;
            LifecycleCoroutineScope lifecycleScope = e0_2.f(this);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = E_2.a;
            g6.w_2.r(lifecycleScope, l6.n_2.a, null, new SubmitAbsencesCoroutine(this, arrayList, isChecked), 2);
            return true;
        }
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The stale check runs on every resume. For LITE users a new notice dialog is also built
        // and shown each time, not just once.
        getViewModel().refreshIfStale();
        if (getAppState().user.membership.type == MembershipType.LITE) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
            String title = getString(R.string.edit_feature_disabled_title);
            alertDialogBuilder.setTitle(title);
            alertDialogBuilder.setMessage(getString(R.string.edit_feature_disabled_message));
            alertDialogBuilder.create().show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        setHasOptionsMenu(true);
        // Medium date with short time in the device's default zone, used for the activity's start
        // date below.
        DateTimeFormatter withZone = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withZone(ZoneId.systemDefault());
        ((DetailRowBinding) getBinding().first).label.setText(getString(2131886598));
        ((DetailRowBinding) getBinding().second).label.setText(getString(2131886599));
        ((TextView) ((SwitchRowBinding) getBinding().fourth).switchLabel).setText(getString(2131886601));
        ((DetailRowBinding) getBinding().fifth).label.setText(getString(2131886602));
        ((DetailRowBinding) getBinding().first).value.setText(ActivityTextFormatter.format(getViewModel().activity));
        ((DetailRowBinding) getBinding().second).value.setText(withZone.format(getViewModel().activity.startDate));
        RecyclerView recyclerView = (RecyclerView) getBinding().third;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LinkOpener.configureRecyclerView(recyclerView, requireContext);
        RecyclerView entries = (RecyclerView) getBinding().third;
        requireContext();
        entries.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) getBinding().third).setAdapter(this.adapter);
        // results drives updateView with the loaded details, and resultState passes exceptions to
        // ActivityUtils.presentException with this fragment. Both observers end with the view's
        // lifecycle.
        getViewModel().results.observe(getViewLifecycleOwner(), new FunctionObserver(0, new CallbackDispatcher(1, this, RegisterAbsenceFragment.class, "updateView", "updateView(Lcom/solletor/elnolix/lectiokit/model/ActivityAbsenceDetails;)V", 0, 9)));
        BaseRefreshViewModel refreshViewModel = getViewModel();
        refreshViewModel.resultState.observe(getViewLifecycleOwner(), new FunctionObserver(0, new CallbackDispatcher(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 10)));
    }

    /**
     * The logged-in state is looked up from the host activity on each call. requireActivity throws
     * if the fragment is not attached.
     */
    public final LoggedIn getAppState() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return ActivityUtils.getLoggedIn(requireActivity);
    }

    /**
     * Intrinsics.checkNotNull throws once onDestroyView has cleared the binding.
     */
    public final ServiceHolder getBinding() {
        ServiceHolder serviceHolder = this.binding;
        Intrinsics.checkNotNull(serviceHolder);
        return serviceHolder;
    }

    /**
     * Each call goes through the holder's getValue(). The cast matches the AbsenceDetailsViewModel
     * class given in the constructor.
     */
    public final AbsenceDetailsViewModel getViewModel() {
        return (AbsenceDetailsViewModel) this.viewModel.getValue();
    }
}
