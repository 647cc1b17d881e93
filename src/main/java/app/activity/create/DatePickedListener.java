/*
 * Links the two picker dialogs. Once a date is chosen, it opens a 24-hour time picker preset to
 * the given time's hour and minute. It then hands the picked date to a TimePickedListener, which
 * writes the combined date-time into the same live data.
 */
package app.activity.create;

import kotlin.jvm.internal.Intrinsics;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.solletor.elnolix.ui.activity.create.CreateActivityFragment;
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;

import app.valdaro.ValdaRoFragmentCompanion;


/**
 * Date callback that chains straight into a time picker. kind 0 expects a CreateActivityFragment
 * and any other value a ValdaRoFragment. A mismatched fragment fails the cast.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Fragment fragment;
    /**
     * Its hour and minute preset the time picker; a null time throws when a date is set.
     */
    public final LocalDateTime time;
    /**
     * Passed on unchanged to the time listener, which finally stores the picked date-time in it.
     */
    public final MutableLiveData updating;

    public DatePickedListener(Fragment fragment, LocalDateTime time, MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.time = time;
        this.updating = mutableLiveData;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        MutableLiveData mutableLiveData = updating;
        LocalDateTime localDateTime = time;
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                CreateActivityFragmentCompanion companion = CreateActivityFragment.Companion;
                CreateActivityFragment this$0 = (CreateActivityFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(mutableLiveData, "$updating");
                // DatePicker months count from 0 and LocalDate months from 1, hence month + 1:
                // month 0, day 5 becomes January 5 of the picked year. The time listener's kind 0
                // matches this branch, and true requests the 24-hour view.
                new TimePickerDialog(this$0.requireContext(), new TimePickedListener(mutableLiveData, LocalDate.of(year, month + 1, dayOfMonth), 0), localDateTime.getHour(), localDateTime.getMinute(), true).show();
                break;
            default:
                ValdaRoFragmentCompanion companion2 = ValdaRoFragment.Companion;
                ValdaRoFragment this$02 = (ValdaRoFragment) fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(mutableLiveData, "$updating");
                // Same flow for ValdaRoFragment, using time listener kind 1.
                new TimePickerDialog(this$02.requireContext(), new TimePickedListener(mutableLiveData, LocalDate.of(year, month + 1, dayOfMonth), 1), localDateTime.getHour(), localDateTime.getMinute(), true).show();
                break;
        }
    }
}
