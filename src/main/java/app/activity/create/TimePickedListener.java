/*
 * Ends the date-then-time flow. The date chosen earlier is combined with the picked hour and
 * minute, and the result is written into the live data that DatePickedListener passed along.
 */
package app.activity.create;

import kotlin.jvm.internal.Intrinsics;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.lifecycle.MutableLiveData;

import com.solletor.elnolix.ui.activity.create.CreateActivityFragment;
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import app.valdaro.ValdaRoFragmentCompanion;


public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final MutableLiveData updating;
    public final LocalDate date;

    public TimePickedListener(MutableLiveData mutableLiveData, LocalDate localDate, int kind) {
        this.kind = kind;
        this.updating = mutableLiveData;
        this.date = localDate;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        LocalDate localDate = date;
        MutableLiveData mutableLiveData = updating;
        switch (kind) {
            case 0:
                CreateActivityFragmentCompanion companion = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(mutableLiveData, "$updating");
                // Seconds are zero: hour 14 and minute 30 give 14:30:00 on the stored date.
                // Observers of this live data, such as the time field observers, then update.
                mutableLiveData.setValue(LocalDateTime.of(localDate, LocalTime.of(hourOfDay, minute)));
                break;
            default:
                ValdaRoFragmentCompanion companion2 = ValdaRoFragment.Companion;
                Intrinsics.checkNotNullParameter(mutableLiveData, "$updating");
                // Kind 1 stores the same value; kind only matches the fragment type that the date
                // listener came from.
                mutableLiveData.setValue(LocalDateTime.of(localDate, LocalTime.of(hourOfDay, minute)));
                break;
        }
    }
}
