package com.solletor.elnolix.databinding;

import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kizitonwose.calendarview.CalendarView;
import com.solletor.elnolix.ui.schedule.ScheduleView;

/**
 * View binding of the schedule screen's layout (2131427414): the week calendar (2131230954), the day
 * timeline (2131231411) and the pull-to-refresh layout around it (2131231491).
 */
public final class ScheduleContentBinding {
    public final LinearLayout root;
    public final CalendarView calendarView;
    public final ScheduleView scheduleView;
    public final SwipeRefreshLayout swipeRefresh;

    public ScheduleContentBinding(LinearLayout root, CalendarView calendarView, ScheduleView scheduleView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.calendarView = calendarView;
        this.scheduleView = scheduleView;
        this.swipeRefresh = swipeRefresh;
    }
}
