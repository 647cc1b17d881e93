/*
 * Function used by ScheduleViewModel's LiveData transformations, with kind choosing the mapping.
 * Kind 0 turns a newly selected date into a coroutine LiveData driven by ScheduleLoader. Any other
 * kind picks the selected day out of a loaded schedule.
 */
package app.schedule;

import androidx.lifecycle.CoroutineLiveDataKt;

import com.solletor.elnolix.lectiokit.model.Day;
import com.solletor.elnolix.lectiokit.model.Schedule;

import java.time.LocalDate;

public final class ScheduleDayMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ScheduleViewModel viewModel;

    public ScheduleDayMapper(ScheduleViewModel scheduleViewModel, int kind) {
        this.kind = kind;
        this.viewModel = scheduleViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                LocalDate it = (LocalDate) value;
                ScheduleViewModel model = this.viewModel;
                return CoroutineLiveDataKt.liveData(new ScheduleLoader(model, null));
            }
            default: {
                // On a Wednesday getValue() is 3, so index 2 is read. getOrNull returns null when
                // the list is too short, for example a Sunday (index 6) in a five-day schedule.
                Schedule schedule = (Schedule) value;
                ScheduleViewModel model = this.viewModel;
                LocalDate localDate = (LocalDate) model.selectedDate.getValue();
                if (localDate == null) {
                    return null;
                }
                // Monday is day 1, so shift to a zero-based index into the week's days
                return (Day) kotlin.collections.CollectionsKt.getOrNull(schedule.days, localDate.getDayOfWeek().getValue() - 1);
            }
        }
    }
}
