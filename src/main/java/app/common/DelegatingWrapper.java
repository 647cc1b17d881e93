package app.common;

import android.view.View;

import app.days.DayHolder;
import app.documents.CallbackAdapter;
import app.schedule.DayState;
import app.util.DateUtils;
import app.purchase.BillingConnectionKt;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.solletor.elnolix.lectiokit.model.Day;
import com.solletor.elnolix.lectiokit.model.Schedule;
import com.solletor.elnolix.ui.purchase.PurchaseFragment;
import com.solletor.elnolix.ui.schedule.ScheduleFragment;

import java.time.LocalDate;

/**
 * Callbacks the screens hand to libraries, picked by kind. Kind 21: the schedule's week calendar
 * day binder (target is the ScheduleFragment): each cell shows its DayState from today, the
 * selected date and whether the loaded week has activities that day; a tap goes to the fragment's
 * day selection (CallbackAdapter case 20). Kind 18: the purchase screen's Play Billing connection
 * listener (target is the PurchaseFragment; app.purchase.BillingConnection does the work).
 */
public final class DelegatingWrapper implements DayBinder<DayHolder>, BillingClientStateListener {
    public final int kind;
    public final Object target;

    public DelegatingWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final DayHolder create(View view) {
        ScheduleFragment fragment = (ScheduleFragment) this.target;
        return new DayHolder(view, new CallbackAdapter(1, fragment, ScheduleFragment.class, "onDayClicked", "onDayClicked(Lcom/kizitonwose/calendarview/model/CalendarDay;)V", 0, 20));
    }

    @Override
    public final void bind(DayHolder container, CalendarDay day) {
        ScheduleFragment fragment = (ScheduleFragment) this.target;
        LocalDate selected = (LocalDate) fragment.getViewModel().selectedDate.getValue();
        boolean isSelected = day.date.equals(selected);
        DayState state;
        if (day.date.equals(LocalDate.now())) {
            state = isSelected ? DayState.TODAY_SELECTED : DayState.TODAY_DESELECTED;
        } else if (isSelected) {
            state = DayState.OTHER_SELECTED;
        } else {
            state = hasNoActivities(fragment, day.date) ? DayState.OTHER_DESELECTED_EMPTY : DayState.OTHER_DESELECTED;
        }
        container.bind(day, state);
    }

    /** True when the loaded week holds this date and it has no activities. */
    private static boolean hasNoActivities(ScheduleFragment fragment, LocalDate date) {
        Schedule schedule = (Schedule) fragment.getViewModel().schedule.getValue();
        if (schedule == null) {
            return false;
        }
        for (Day day : schedule.days) {
            if (DateUtils.toLocalDate(day.date).equals(date)) {
                return day.activities == null || day.activities.isEmpty();
            }
        }
        return false;
    }

    /** Kind 18: billing setup finished (prices and earlier purchases, or the error). */
    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        BillingConnectionKt.onBillingSetupFinished((PurchaseFragment) this.target, result);
    }

    /** Kind 18: the billing service connection was lost. */
    @Override
    public final void onBillingServiceDisconnected() {
        BillingConnectionKt.onBillingServiceDisconnected((PurchaseFragment) this.target);
    }
}
