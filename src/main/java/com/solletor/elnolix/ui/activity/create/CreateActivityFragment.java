/*
 * Shows and submits a form for an activity, either a new one or the one passed in through the
 * navigation arguments, with title, location, start and end time, status and selected contacts
 * held in CreateActivityViewModel live data. onCreateView builds the binding, onViewCreated wires
 * observers and listeners between views and view model, and the options menu validates the form
 * and launches a save or delete coroutine task. The loading flag blocks a second launch while a
 * task runs and toggles the progress overlay. The binding exists only between onCreateView and
 * onDestroyView, so code that dereferences it must run inside that window.
 */
package com.solletor.elnolix.ui.activity.create;

import kotlin.jvm.internal.Intrinsics;
import app.activity.create.CreateActivityFragmentArgs;
import app.activity.create.CreateActivityClickListener;
import app.activity.create.CreateActivityObserver;
import app.activity.create.CreateActivityTask;
import app.activity.create.CreateActivityViewModel;
import app.activity.create.DatePickedListener;
import app.activity.create.DeleteActivityTask;
import app.activity.create.FieldTextWatcher;
import app.activity.create.CreateActivityFragmentCompanion;
import app.activity.create.StatusRadioListener;

import app.elnolix.dispatch.SwitchLambda;

import app.schedule.ScheduleViewModel;

import elnolix.model.ActivityStatus;

import app.session.ActivityUtils;
import app.session.ActivityViewModelStoreSupplier;
import app.session.BaseRefreshViewModel;
import app.session.CreationExtrasSupplier;
import app.session.FunctionObserver;
import app.session.ResultHandler;
import app.session.SerializerFactory;
import app.session.ServiceHolder;
import app.session.ViewModelFactorySupplier;
import app.session.ViewModelStoreSupplier;

import reflect.support.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBindings;

import layouts.CreateActivityBinding;

import widgets.ProgressBarBinding;

import app.util.DateUtils;

import kotlinx.coroutines.Dispatchers;

import common.KeyboardsKt;


import kotlinx.coroutines.MainCoroutineDispatcher;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.ActivityFormDetails;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.LinkedHashMap;
import java.util.Set;

public final class CreateActivityFragment extends Fragment {
    public static final CreateActivityFragmentCompanion Companion = new CreateActivityFragmentCompanion();
    public CreateActivityBinding binding;
    /**
     * Resolves the navigation arguments lazily on first getValue, so they are read only after the
     * fragment has been created with its argument bundle.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CreateActivityFragmentArgs.class), new SwitchLambda(12, this));
    /**
     * Holder for a ScheduleViewModel obtained through a store supplier built from this fragment,
     * separate from the form's own view model below.
     */
    public final ServiceHolder sharedViewModel;
    public final ServiceHolder viewModel;
    public final boolean hasMenu;
    /**
     * True while a save or delete task is running; both menu actions check it, so a second tap
     * cannot launch a second task.
     */
    public boolean loading;
    /**
     * Long date with short time in a localized pattern, built once when the class is first loaded.
     */
    public static final DateTimeFormatter dateTimeFormatter;

    public CreateActivityFragment() {
        super();
        
        SerializerFactory serializerFactory = new SerializerFactory(22);
        CreateActivityObserver sharedObserver = new CreateActivityObserver(this, 2);
        ViewModelFactorySupplier sharedFactoryProducer = new ViewModelFactorySupplier(this, sharedObserver, 1);
        ViewModelStoreSupplier sharedOwnerProducer = new ViewModelStoreSupplier(this);
        this.sharedViewModel = new ServiceHolder(serializerFactory, Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), sharedOwnerProducer, sharedFactoryProducer);
        CreateActivityObserver observer = new CreateActivityObserver(this, 3);
        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(this, observer, 2);
        ActivityViewModelStoreSupplier storeProducer = new ActivityViewModelStoreSupplier(this, 2);
        // LazyThreadSafetyMode.NONE computes the owner once without locking, and the same Lazy is
        // passed to both CreationExtrasSupplier instances so they share one owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchLambda(5, storeProducer));
        this.viewModel = new ServiceHolder(Reflection.getOrCreateKotlinClass(CreateActivityViewModel.class), new CreationExtrasSupplier(0, owner), factoryProducer, new CreationExtrasSupplier(1, owner));
        this.hasMenu = true;
    }
    
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only while it is attached to its host activity.
     */
    public final ElnolixClient getClient() {
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return ActivityUtils.getLoggedIn(requireActivity).elnolixClient;
    }
    
    /** Keeps the text field and the live data in sync in both directions. */
    public static final void bindInputField(final CreateActivityFragment fragment, final TextInputLayout layout, final MutableLiveData liveData) {
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and a later view registers a new one.
        liveData.observe(fragment.getViewLifecycleOwner(), new FunctionObserver(8, new ResultHandler(5, layout)));
        final EditText editText = layout.getEditText();
        // When the layout has no EditText, only the live data to field direction is wired and
        // typing cannot update the live data.
        if (editText != null) {
            editText.addTextChangedListener(new FieldTextWatcher(0, liveData));
        }
    }
    
    /**
     * The live data must already hold a LocalDateTime; checkNotNull throws if it is empty, so the
     * picker cannot open before the view model sets a value.
     */
    public final void showDatePicker(final MutableLiveData dateTimeData) {
        final Object d = dateTimeData.getValue();
        Intrinsics.checkNotNull(d);
        final LocalDateTime localDateTime = (LocalDateTime)d;
        // DatePickerDialog counts months from zero while getMonthValue counts from one, so March
        // (3) is passed as 2; the listener also receives the original date time, presumably to
        // keep its time of day.
        new DatePickerDialog(this.requireContext(), new DatePickedListener(this, localDateTime, dateTimeData, 0), localDateTime.getYear(), localDateTime.getMonthValue() - 1, localDateTime.getDayOfMonth()).show();
    }
    
    public final CreateActivityViewModel getViewModel() {
        return (CreateActivityViewModel)this.viewModel.getValue();
    }
    
    /**
     * Records the flag even when no view exists, so calls after onDestroyView only change the flag
     * and touch no views.
     */
    public final void setLoading(final boolean loading) {
        this.loading = loading;
        final CreateActivityBinding binding = this.binding;
        if (binding != null) {
            final FrameLayout root = (FrameLayout)((ProgressBarBinding)binding.loadingBinding).root;
            int visibility;
            if (loading) {
                // View.VISIBLE shows the progress overlay and 8 (View.GONE) removes it from
                // layout.
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            root.setVisibility(visibility);
        }
    }
    
    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(2131558404, menu);
        final MenuItem findItem = menu.findItem(2131230815);
        // The item stays hidden while the summary is still null, so it appears only once loaded
        // details report canDelete; this same item id is handled as delete in
        // onOptionsItemSelected.
        final ActivityFormDetails activityFormDetails = (ActivityFormDetails)this.getViewModel().summary.getValue();
        boolean visible = false;
        if (activityFormDetails != null && activityFormDetails.canDelete) {
            visible = true;
        }
        findItem.setVisible(visible);
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(2131427394, viewGroup, false);
        // Id of the view currently looked up, reported if it is missing
        int id = 2131231061;
        final TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(inflate, 2131231061);
        if (textInputLayout != null) {
            id = 2131231323;
            final TextInputLayout locationLayout = (TextInputLayout)ViewBindings.findChildViewById(inflate, 2131231323);
            if (locationLayout != null) {
                id = 2131231357;
                final Button saveButton = (Button)ViewBindings.findChildViewById(inflate, 2131231357);
                if (saveButton != null) {
                    id = 2131231380;
                    final View child = ViewBindings.findChildViewById(inflate, 2131231380);
                    if (child != null) {
                        // The progress bar is looked up inside the loading container, not the
                        // root, so a missing one is reported from here with its own id.
                        final int id5 = 2131231381;
                        if ((ProgressBar)ViewBindings.findChildViewById(child, 2131231381) != null) {
                            final ProgressBarBinding loadingBinding = new ProgressBarBinding((FrameLayout)child);
                            id = 2131231471;
                            final TextInputLayout startTimeLayout = (TextInputLayout)ViewBindings.findChildViewById(inflate, 2131231471);
                            if (startTimeLayout != null) {
                                id = 2131231480;
                                final RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(inflate, 2131231480);
                                if (radioGroup != null) {
                                    id = 2131231482;
                                    // The three radio buttons are only checked for presence; the
                                    // binding keeps the group, not the individual buttons.
                                    if ((MaterialRadioButton)ViewBindings.findChildViewById(inflate, 2131231482) != null) {
                                        id = 2131231483;
                                        if ((MaterialRadioButton)ViewBindings.findChildViewById(inflate, 2131231483) != null) {
                                            id = 2131231484;
                                            if ((MaterialRadioButton)ViewBindings.findChildViewById(inflate, 2131231484) != null) {
                                                id = 2131231535;
                                                final TextInputLayout titleLayout = (TextInputLayout)ViewBindings.findChildViewById(inflate, 2131231535);
                                                if (titleLayout != null) {
                                                    final FrameLayout root = (FrameLayout)inflate;
                                                    this.binding = new CreateActivityBinding(root, textInputLayout, locationLayout, saveButton, loadingBinding, startTimeLayout, radioGroup, titleLayout);
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            final String resourceName = child.getResources().getResourceName(id5);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        final String resourceName2 = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; every later access of
        // binding in this class either checks for null or must run after a new onCreateView.
        this.binding = null;
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Starts as handled, so both known item cases return true even when the loading guard or
        // validation stops them.
        int n = 1;
        switch (menuItem.getItemId()) {
            default: {
                n = (super.onOptionsItemSelected(menuItem) ? 1 : 0);
                break;
            }
            case 2131230839: {
                if (!this.loading) {
                    // Stays null when the arguments carry no activity, so the task receives no
                    // existing id for a new entry.
                    String id = null;
                    final Activity activity = ((CreateActivityFragmentArgs)this.navArgs.getValue()).activity;
                    if (activity != null) {
                        id = activity.id;
                    }
                    final CreateActivityBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    final TextInputLayout titleLayout = (TextInputLayout)binding.titleLayout;
                    final EditText editText = titleLayout.getEditText();
                    String string = null;
                    if (editText != null) {
                        final CharSequence text = editText.getText();
                        if (text != null) {
                            string = text.toString();
                        }
                    }
                    final CreateActivityBinding binding2 = this.binding;
                    Intrinsics.checkNotNull(binding2);
                    final EditText editText2 = ((TextInputLayout)binding2.locationLayout).getEditText();
                    String string2 = null;
                    if (editText2 != null) {
                        final CharSequence text2 = editText2.getText();
                        if (text2 != null) {
                            string2 = text2.toString();
                        }
                    }
                    final LocalDateTime localDateTime = (LocalDateTime)this.getViewModel().startTime.getValue();
                    final LocalDateTime localDateTime2 = (LocalDateTime)this.getViewModel().endTime.getValue();
                    // selectedContacts and status must hold values here; checkNotNull throws
                    // otherwise, before any validation message can be shown.
                    final Object d = this.getViewModel().selectedContacts.getValue();
                    Intrinsics.checkNotNull(d);
                    final Set set = (Set)d;
                    final Object d2 = this.getViewModel().status.getValue();
                    Intrinsics.checkNotNull(d2);
                    final ActivityStatus activityStatus = (ActivityStatus)d2;
                    try {
                        String f;
                        // Title must be non-empty and at most 30 characters: a 30-character title
                        // passes, a 31-character one fails; checks run in order and the first
                        // failure is the only one reported.
                        if (string == null || string.length() == 0 || string.length() > 30) {
                            f = this.getString(2131886297);
                            throw new Exception(f);
                        }
                        // The start must be strictly before the end; equal times give compareTo of
                        // 0 and fail, as does either time being unset.
                        if (localDateTime == null || localDateTime2 == null || localDateTime.compareTo(localDateTime2) >= 0) {
                            final String string3 = this.getString(2131886294);
                            throw new Exception(string3);
                        }
                        if (set.isEmpty()) {
                            final String string4 = this.getString(2131886296);
                            throw new Exception(string4);
                        }
                        // Location is optional: a null value passes, otherwise it may have up to
                        // 1000 characters.
                        if (string2 != null && string2.length() > 1000) {
                            final String string5 = this.getString(2131886295);
                            throw new Exception(string5);
                        }
                    }
                    catch (Exception ex) {
                        ActivityUtils.showError(this, ex);
                        // Only the error is shown; loading is not set and no task starts, so the
                        // user can correct the form and tap again.
                        break;
                    }
                    // Set before the launch so the overlay shows at once and further taps are
                    // ignored until the task clears the flag.
                    this.setLoading(true);
                    final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                    MainCoroutineDispatcher defaultDispatcher = Dispatchers.getMain();
                    // The task runs in the lifecycle scope on the main thread (it updates the views),
                    // so it is cancelled once the fragment's lifecycle is destroyed.
                    g6.w_2.r(lifecycleScope, defaultDispatcher, null, new CreateActivityTask(this, id, string, localDateTime, localDateTime2, activityStatus, string2, set, null), 2);
                    break;
                }
                break;
            }
            case 2131230815: {
                final Activity activity2 = ((CreateActivityFragmentArgs)this.navArgs.getValue()).activity;
                // Delete runs only when an existing activity was passed in and nothing is loading;
                // otherwise the tap is consumed without effect.
                if (activity2 != null && !this.loading) {
                    // The start date is converted to a LocalDate and handed to the task along with
                    // the activity.
                    final LocalDate date = DateUtils.toLocalDate(activity2.startDate);
                    this.setLoading(true);
                    final LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(this);
                    MainCoroutineDispatcher defaultDispatcher2 = Dispatchers.getMain();
                    g6.w_2.r(lifecycleScope2, defaultDispatcher2, null, new DeleteActivityTask(this, activity2, date, null), 2);
                    break;
                }
                break;
            }
        }
        return n != 0;
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard on every pause so it does not remain open over the next screen.
        KeyboardsKt.hideSoftKeyboard(this);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, so returning from another screen such as the contact picker can
        // refresh the form's data if the view model considers it stale.
        this.getViewModel().refreshIfStale();
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Enables the options menu callbacks, which build the menu and handle its save and delete
        // items.
        this.setHasOptionsMenu(true);
        // Observers use the view lifecycle owner, so they stop with the view; onCreateOptionsMenu
        // reads summary directly, so the observer here is the place to react when it changes.
        this.getViewModel().summary.observe(this.getViewLifecycleOwner(), new FunctionObserver(8, new CreateActivityObserver(this, 4)));
        this.getViewModel().asLiveData().observe(this.getViewLifecycleOwner(), new FunctionObserver(8, new CreateActivityObserver(this, 6)));
        ((BaseRefreshViewModel)this.getViewModel()).resultState.observe(this.getViewLifecycleOwner(), new FunctionObserver(8, new CreateActivityObserver(this, 7)));
        final CreateActivityBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Title and location are bound both ways, so text typed here is stored in the view model
        // and survives view recreation.
        bindInputField(this, (TextInputLayout)binding.titleLayout, this.getViewModel().title);
        final CreateActivityBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        bindInputField(this, (TextInputLayout)binding2.locationLayout, this.getViewModel().location);
        this.getViewModel().startTime.observe(this.getViewLifecycleOwner(), new FunctionObserver(8, new CreateActivityObserver(this, 8)));
        this.getViewModel().endTime.observe(this.getViewLifecycleOwner(), new FunctionObserver(8, new CreateActivityObserver(this, 9)));
        final CreateActivityBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        final EditText editText = ((TextInputLayout)binding3.startTimeLayout).getEditText();
        if (editText != null) {
            // Tapping a time field opens a picker through the click listener instead of relying on
            // typed text.
            editText.setOnClickListener(new CreateActivityClickListener(this, 0));
        }
        final CreateActivityBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        final EditText editText2 = ((TextInputLayout)binding4.endTimeLayout).getEditText();
        if (editText2 != null) {
            editText2.setOnClickListener(new CreateActivityClickListener(this, 1));
        }
        final CreateActivityBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((RadioGroup)binding5.radioGroup).setOnCheckedChangeListener(new StatusRadioListener(this));
        this.getViewModel().status.observe(this.getViewLifecycleOwner(), new FunctionObserver(8, new CreateActivityObserver(this, 0)));
        this.getViewModel().selectedContacts.observe(this.getViewLifecycleOwner(), new FunctionObserver(8, new CreateActivityObserver(this, 1)));
        final CreateActivityBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((Button)binding6.saveButton).setOnClickListener(new CreateActivityClickListener(this, 2));
        // The current entry is this fragment's own entry, whose saved state receives the contact
        // picker's result when the user comes back.
        final NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        MutableLiveData liveData = null;
        SavedStateHandle handle;
        if (backStackEntry != null) {
            handle = backStackEntry.getSavedStateHandle();
        }
        else {
            handle = null;
        }
        // Receive the contact picker result through the back stack entry's saved state
        if (handle != null) {
            // Reuses the live data already registered under this key, or registers one seeded
            // with the saved value. The key must match the one the contact picker writes under.
            liveData = handle.getLiveData("CONTACT_PICKER_RESULT");
            // Observed with the back stack entry as owner rather than the view, so a result
            // written while this view is not shown is still delivered when the entry becomes
            // active again.
            liveData.observe(backStackEntry, new FunctionObserver(8, new CreateActivityObserver(this, 5)));
        }
    }
    
    static {
        dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT);
    }
}
