// Stand-in for com.kizitonwose:CalendarView 1.x (com.kizitonwose.calendarview.model.CalendarMonth); the 1.x library is not served here.
package com.kizitonwose.calendarview.model;

import java.time.YearMonth;
import java.util.List;

/** One page of the calendar: its month and the rows (weeks) of day cells shown on it. */
public final class CalendarMonth {
    public final YearMonth yearMonth;
    public final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    @Override
    public String toString() {
        return "CalendarMonth(yearMonth=" + yearMonth + ", weekDays=" + weekDays + ")";
    }
}
