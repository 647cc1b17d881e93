/*
 * Shows the registration list for a day's absence in a recycler view and submits the recorded
 * percentages when the register menu action is chosen. The constructor sets up the view models and
 * navigation arguments to resolve on first use. onCreateView binds the layout, and onViewCreated
 * wires the adapter and observes the view model's details, item list and result state while the
 * view lives. onOptionsItemSelected collects every student's percentages and launches the submit
 * coroutine once, while submitChanges sends only the activities whose stored value differs from
 * the loaded details. For LITE members the register action is disabled and a notice appears on
 * each resume.
 */
package com.solletor.elnolix.ui.absence.teacher.register_day_absence;

import kotlin.jvm.internal.Intrinsics;
import app.elnolix.dispatch.SwitchLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.MapsKt;

import app.session.ActivityUtils;
import app.session.ActivityViewModelStoreSupplier;
import app.session.CreationExtrasSupplier;
import app.session.LinkOpener;
import app.session.LoggedIn;
import app.session.ReferenceAdapter;
import app.session.ServiceHolder;
import app.session.ViewModelFactorySupplier;

import databinding.RegisterDayAbsenceBinding;

import app.navigation.AbsenceUiState;

import kotlin.jvm.internal.Reflection;

import views.ViewFinder;

import app.absence.register.FetchRegistryCoroutine;
import app.jaldevia.JaldeViaListAdapter;
import app.jaldevia.JaldeViaViewModelInitializer;
import app.jaldevia.RegisterJaldeViaFragmentArgs;
import app.jaldevia.RegisterJaldeViaViewModel;
import jaldevia.SubmitAbsenceContinuation;
import jaldevia.SubmitJaldeViaContinuation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.FunctionObserver;

import app.session2.CallbackDispatcher;

import com.solletor.elnolix.R;
import app.session.MembershipType;
import com.solletor.elnolix.backend.EventAbsenceRegisteredRequest;
import com.solletor.elnolix.lectiokit.model.ActivityJaldeViaDetails;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.lectiokit.model.JaldeViaEntry;
import com.solletor.elnolix.lectiokit.model.JaldeViaSubmission;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import alertdialogs.DialogParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dialogs.AlertDialogBuilder;

public final class RegisterJaldeViaFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, and checked for null before each use in
     * onViewCreated.
     */
    public RegisterDayAbsenceBinding binding;
    public final JaldeViaListAdapter adapter;
    /**
     * Navigation arguments, read on first access.
     */
    public final NavArgsLazy navArgs;
    /**
     * Set on the first register tap and not reset anywhere in this class, so later taps return at
     * once.
     */
    public boolean submitted;
    /**
     * Holder for RegisterJaldeViaViewModel, read through getViewModel; its store and creation
     * extras both come from the same lazy supplier.
     */
    public final ServiceHolder absenceViewModel;
    public final ServiceHolder sharedViewModel;

    public RegisterJaldeViaFragment() {
        this.navArgs = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(RegisterJaldeViaFragmentArgs.class),
                new SwitchLambda(10, this));
        ViewModelFactorySupplier initializer = new ViewModelFactorySupplier(this, new JaldeViaViewModelInitializer(this, 0), 2);
        // Computed once on first use without locking, so it must be read from one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchLambda(5, new ActivityViewModelStoreSupplier(this, 2)));
        this.absenceViewModel = new ServiceHolder(
                Reflection.getOrCreateKotlinClass(RegisterJaldeViaViewModel.class),
                new CreationExtrasSupplier(0, lazy),
                initializer,
                new CreationExtrasSupplier(1, lazy));
        ViewModelFactorySupplier initializer2 = new ViewModelFactorySupplier(this, new JaldeViaViewModelInitializer(this, 1), 0);
        this.sharedViewModel = new ServiceHolder(
                Reflection.getOrCreateKotlinClass(AbsenceUiState.class),
                new ActivityViewModelStoreSupplier(this, 0),
                initializer2,
                new ActivityViewModelStoreSupplier(this, 1));
        // Item clicks reach this fragment's onItemClicked through a method reference that takes
        // the list item and an int.
        this.adapter = new JaldeViaListAdapter(
                new FetchRegistryCoroutine(this),
                new ReferenceAdapter(2, this, RegisterJaldeViaFragment.class, "onItemClicked", "onItemClicked(Lcom/solletor/elnolix/ui/absence/teacher/register_day_absence/JaldeViaListItem;I)V", 0, 2));
    }

    /**
     * Builds a submission for each activity whose value in percentagesByStudent differs from the
     * loaded details, then launches the submit coroutine on the main thread. Nothing happens while
     * details has no value.
     */
    public static final void submitChanges(RegisterJaldeViaFragment registerJaldeViaFragment) {
        ActivityJaldeViaDetails activityJaldeViaDetails = (ActivityJaldeViaDetails) registerJaldeViaFragment.getViewModel().details.getValue();
        if (activityJaldeViaDetails != null) {
            ArrayList arrayList = new ArrayList();
            for (JaldeViaEntry jaldeViaEntry : (List<JaldeViaEntry>) activityJaldeViaDetails.entries) {
                for (Map.Entry entry : (Set<Map.Entry>) (Set) jaldeViaEntry.percentages.entrySet()) {
                    String key = (String) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    RegisterJaldeViaViewModel viewModel = registerJaldeViaFragment.getViewModel();
                    Contact contact = jaldeViaEntry.student;
                    Intrinsics.checkNotNullParameter(contact, "student");
                    // A missing map, or a student not in it, counts as having no stored values.
                    Map map = (Map) viewModel.percentagesByStudent.getValue();
                    Map studentPercentages;
                    if (map == null || (studentPercentages = (Map) map.get(contact)) == null) {
                        studentPercentages = MapsKt.emptyMap();
                    }
                    Integer current = (Integer) studentPercentages.get(key);
                    if (current == null || intValue != current.intValue()) {
                        // The stored value is what gets sent: details saying 100 against a stored
                        // 0 sends 0, an activity missing from the stored map sends 0, and an equal
                        // pair is skipped.
                        arrayList.add(new EventAbsenceRegisteredRequest.Submission(current != null ? current.intValue() : 0, key, contact.id));
                    }
                }
            }
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(registerJaldeViaFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubmitAbsenceContinuation(activityJaldeViaDetails, arrayList, registerJaldeViaFragment));
        }
    }

    /**
     * Logged-in session of the host activity; requireActivity throws when the fragment is not
     * attached.
     */
    public final LoggedIn getComponent() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return ActivityUtils.getLoggedIn(requireActivity);
    }

    public final RegisterJaldeViaViewModel getViewModel() {
        return (RegisterJaldeViaViewModel) this.absenceViewModel.getValue();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_register_day_absence, menu);
        // For LITE members the register action stays in the menu but cannot be chosen.
        menu.findItem(R.id.ab_register).setEnabled(getComponent().user.membership.type != MembershipType.LITE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_register_day_absence, viewGroup, false);
        // missingId names the view for the exception below if the lookup fails.
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            FrameLayout root = (FrameLayout) inflate;
            this.binding = new RegisterDayAbsenceBinding(root, recyclerView);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Other menu items are left to the base class.
        if (menuItem.getItemId() != R.id.ab_register) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Stops a second submission while the first runs or after it.
        if (this.submitted) {
            return true;
        }

        this.submitted = true;
        ArrayList arrayList = new ArrayList();
        Object value = getViewModel().percentagesByStudent.getValue();
        // percentagesByStudent must already hold a value here, otherwise the null check fails on the tap.
        Intrinsics.checkNotNull(value);
        // Every student and every activity value is sent, changed or not, as one
        // JaldeViaSubmission per pair; two students with three activities each give six.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
            Contact contact = (Contact) entry.getKey();
            for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                arrayList.add(new JaldeViaSubmission(((Number) entry2.getValue()).intValue(), (String) entry2.getKey(), contact.id));
            }
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The submit coroutine runs on the main dispatcher in the fragment's lifecycle scope.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubmitJaldeViaContinuation(this, arrayList));
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the screen lets the view model reload its data if it considers it out of
        // date.
        getViewModel().refreshIfStale();

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Only LITE members reach the notice below.
        if (ActivityUtils.getLoggedIn(requireActivity).user.membership.type != MembershipType.LITE) {
            return;
        }
        AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(requireContext());
        ((DialogParams) materialAlertDialogBuilder.params).title = getString(R.string.absence_no_edit_title);
        ((DialogParams) materialAlertDialogBuilder.params).message = getString(R.string.absence_no_edit_message);
        // The notice is shown on every resume, so it reappears after returning from another
        // screen.
        materialAlertDialogBuilder.create().show();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Needed so that onCreateOptionsMenu is called and the register action appears.
        setHasOptionsMenu(true);
        RegisterDayAbsenceBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        RecyclerView recyclerView = binding1.recyclerView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LinkOpener.configureRecyclerView(recyclerView, requireContext);
        RegisterDayAbsenceBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        requireContext();
        binding2.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RegisterDayAbsenceBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.recyclerView.setAdapter(this.adapter);
        // Observers are tied to the view lifecycle, so they stop at onDestroyView before the
        // binding is cleared; new details go to updateView.
        getViewModel().details.observe(getViewLifecycleOwner(), new FunctionObserver(1, new CallbackDispatcher(1, this, RegisterJaldeViaFragment.class, "updateView", "updateView(Lcom/solletor/elnolix/lectiokit/model/ActivityJaldeViaDetails;)V", 0, 11)));
        // New item lists go straight to the adapter's submitList.
        getViewModel().itemsState.observe(getViewLifecycleOwner(), new FunctionObserver(1, new CallbackDispatcher(1, this.adapter, JaldeViaListAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0, 12)));
        // Results are passed to ActivityUtils.presentException together with this fragment.
        getViewModel().resultState.observe(getViewLifecycleOwner(), new FunctionObserver(1, new CallbackDispatcher(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 13)));
    }
}
