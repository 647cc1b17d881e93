/*
 * Shows a form for creating or editing a private appointment with a title, a note, a start time
 * and an end time. The optional activity navigation argument decides the mode: when it is present,
 * its fields fill the form and the delete menu item appears; when it is absent, start and end
 * default to one and two hours from now. Start and end are kept in two LiveData fields, which are
 * observed to update the display and changed through date pickers opened from the time fields.
 * Saving validates the inputs and passes them to a save continuation, and deleting passes the
 * activity to a delete continuation. The saving flag is set before either one is launched, and
 * both paths check it first.
 */
package com.solletor.elnolix.ui.private_appointment;

import kotlin.jvm.internal.Intrinsics;
import app.elnolix.dispatch.SwitchLambda;

import common.KeyboardsKt;

import kotlin.Lazy;

import app.session.ActivityUtils;
import app.session.ServiceHolder;
import app.session.SerializerFactory;
import app.session.ViewModelFactorySupplier;
import app.session.ViewModelStoreSupplier;
import app.session.FunctionObserver;

import kotlin.jvm.internal.Reflection;

import W3.u0;

import app.activity.create.DatePickedListener;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.textfield.TextInputLayout;
import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.Activity;

import app.util.DateUtils;

import g6.w_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;


import app.valdaro.AppointmentFieldUpdater;
import app.valdaro.AppointmentClickListener;
import app.valdaro.ValdaRoFragmentCompanion;
import app.valdaro.ValdaRoFragmentArgs;
import app.valdaro.SaveAppointmentContinuation;
import app.valdaro.DeleteAppointmentContinuation;

import app.schedule.ScheduleViewModel;

import databinding.PrivateAppointmentBinding;

public final class ValdaRoFragment extends Fragment {

    /**
     * Navigation arguments, read lazily; a null activity in them means a new appointment is being
     * created.
     */
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(ValdaRoFragmentArgs.class),
            new SwitchLambda(25, this)
    );

    /**
     * Lazily supplies the ScheduleViewModel from this fragment's store, using a factory supplier
     * that wraps a field updater bound to this fragment.
     */
    public final ServiceHolder viewModel = new ServiceHolder(
            new SerializerFactory(24),
            Reflection.getOrCreateKotlinClass(ScheduleViewModel.class),
            new ViewModelStoreSupplier(this),
            new ViewModelFactorySupplier(this, new AppointmentFieldUpdater(this, 0), 1)
    );

    /**
     * Current start and end of the appointment as LocalDateTime values; they are set in
     * onViewCreated, observed to refresh the time fields and read when saving.
     */
    public final MutableLiveData startTime = new MutableLiveData();
    public final MutableLiveData endTime = new MutableLiveData();

    /**
     * Non-null only between onCreateView and onDestroyView; every use asserts it is non-null.
     */
    public PrivateAppointmentBinding binding;
    /**
     * Set when a save or delete is launched; both menu paths skip their work while it is true, so
     * repeated taps do not launch another operation.
     */
    public boolean saving;

    public static final ValdaRoFragmentCompanion Companion = new ValdaRoFragmentCompanion();

    /**
     * Localized formatter with a long date part and a short time part.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(
            FormatStyle.LONG, FormatStyle.SHORT
    );

    /**
     * Opens a date picker seeded from the LiveData's current value, which must already be set or
     * checkNotNull fails; the listener gets this fragment, the original time and the same
     * LiveData.
     */
    public final void showDatePicker(MutableLiveData liveData) {
        Object value = liveData.getValue();
        Intrinsics.checkNotNull(value);
        LocalDateTime time = (LocalDateTime) value;

        // DatePickerDialog takes a zero-based month, so March (3) is passed as 2.
        new DatePickerDialog(
                requireContext(),
                new DatePickedListener(this, time, liveData, 1),
                time.getYear(),
                time.getMonthValue() - 1,
                time.getDayOfMonth()
        ).show();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_private_appointment, menu);
        // Delete only applies to an existing appointment, so the item is shown only when an
        // activity argument was passed.
        menu.findItem(R.id.action_delete).setVisible(((ValdaRoFragmentArgs) navArgs$delegate.getValue()).activity != null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.private_appointment, container, false);
        // id is moved to each required view before that view is checked, so when a check yields
        // null the exception below names that view; the order is note, end time, start time,
        // title.
        int id = R.id.note_layout;
        TextInputLayout noteLayout = (TextInputLayout) u0.h(view, R.id.note_layout);
        if (noteLayout != null) {
            id = R.id.end_time_layout;
            TextInputLayout endTimeLayout = (TextInputLayout) u0.h(view, R.id.end_time_layout);
            if (endTimeLayout != null) {
                id = R.id.start_time_layout;
                TextInputLayout startTimeLayout = (TextInputLayout) u0.h(view, R.id.start_time_layout);
                if (startTimeLayout != null) {
                    id = R.id.title_layout;
                    TextInputLayout titleLayout = (TextInputLayout) u0.h(view, R.id.title_layout);
                    if (titleLayout != null) {
                        ScrollView root;
                        binding = new PrivateAppointmentBinding(root = (ScrollView) view, noteLayout, endTimeLayout, startTimeLayout, titleLayout);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it does not outlive the view.
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        Lazy lazy = navArgs$delegate;
        // Delete and save report the item as handled even when the saving flag or a validation
        // error stops them.
        boolean handled = true;
        if (itemId != R.id.action_delete) {
            if (itemId != R.id.action_save) {
                handled = super.onOptionsItemSelected(item);
            } else if (!saving) {
                Activity activity = ((ValdaRoFragmentArgs) lazy.getValue()).activity;
                String id = activity != null ? activity.id : null;

                PrivateAppointmentBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                EditText editText = ((TextInputLayout) binding.titleLayout).getEditText();
                String title = String.valueOf(editText != null ? editText.getText() : null);

                PrivateAppointmentBinding binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);
                EditText editText1 = ((TextInputLayout) binding1.noteLayout).getEditText();
                String note = String.valueOf(editText1 != null ? editText1.getText() : null);

                LocalDateTime start = (LocalDateTime) startTime.getValue();
                LocalDateTime end = (LocalDateTime) endTime.getValue();

                try {
                    // Rules: the title has 1 to 20 characters, the start is strictly before the
                    // end, and the note has at most 4000 characters. The first rule broken becomes
                    // an exception whose message is shown. For example, a 25-character title
                    // reports the invalid-title error even when the times are also wrong.
                    if (title.length() != 0 && title.length() <= 20) {
                    if (start != null && end != null && start.compareTo(end) < 0) {
                    if (note.length() > 4000) throw new Exception(getString(R.string.private_apt_error_note_too_large)); } else throw new Exception(getString(R.string.private_apt_error_invalid_range)); } else {
                        throw new Exception(getString(R.string.private_apt_error_invalid_title));
                    }
                } catch (Exception e) {
                    ActivityUtils.showError(this, e);
                    return handled;
                }

                // Set before launch so a second tap cannot start another save.
                saving = true;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                MainCoroutineDispatcher mainContext = Dispatchers.getMain();
                w_2.r(scope, mainContext, null, new SaveAppointmentContinuation(this, id, title, start, end, note, null), 2);
            }
        } else {
            Activity activity = ((ValdaRoFragmentArgs) lazy.getValue()).activity;
            if (activity != null && !saving) {
                // Delete needs an existing activity; its start date, reduced to a LocalDate, is
                // passed along with it.
                LocalDate date = DateUtils.toLocalDate(activity.startDate);
                saving = true;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                MainCoroutineDispatcher mainContext = Dispatchers.getMain();
                w_2.r(scope, mainContext, null, new DeleteAppointmentContinuation(this, activity, date, null), 2);
            }
        }
        return handled;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment pauses.
        KeyboardsKt.hideSoftKeyboard(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);

        Activity activity = ((ValdaRoFragmentArgs) navArgs$delegate.getValue()).activity;
        MutableLiveData endTime = this.endTime;
        MutableLiveData startTime = this.startTime;
        // Editing: fill the title, the note and both times from the activity.
        if (activity != null) {
            PrivateAppointmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            EditText editText = ((TextInputLayout) binding.titleLayout).getEditText();
            if (editText != null) {
                editText.setText(activity.title, TextView.BufferType.EDITABLE);
            }
            PrivateAppointmentBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            EditText editText1 = ((TextInputLayout) binding1.noteLayout).getEditText();
            if (editText1 != null) {
                editText1.setText(activity.note, TextView.BufferType.EDITABLE);
            }
            startTime.setValue(DateUtils.toLocalDateTime(activity.startDate));
            endTime.setValue(DateUtils.toLocalDateTime(activity.endDate));
        } else {
            // New appointment: the start is one hour and the end two hours from now, so 14:30
            // gives 15:30 to 16:30, which passes the start-before-end check.
            LocalDateTime now = LocalDateTime.now();
            startTime.setValue(now.plusHours(1));
            endTime.setValue(now.plusHours(2));
        }

        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        AppointmentFieldUpdater onChanged  = new AppointmentFieldUpdater(this, 2);
        startTime.observe(lifecycleOwner, new FunctionObserver(22, onChanged));

        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        AppointmentFieldUpdater function1 = new AppointmentFieldUpdater(this, 1);
        endTime.observe(lifecycleOwner1, new FunctionObserver(22, function1));

        // Tapping a time field triggers a click listener; index 0 is used for the start field and
        // 1 for the end field.
        PrivateAppointmentBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        View editText2 = ((TextInputLayout) binding2.startTimeLayout).getEditText();
        if (editText2 != null) {
            editText2.setOnClickListener(new AppointmentClickListener(this, 0));
        }

        PrivateAppointmentBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        View editText3 =  ((TextInputLayout) binding3.endTimeLayout).getEditText();
        if (editText3 != null) {
            editText3.setOnClickListener(new AppointmentClickListener(this, 1));
        }
    }
}
