// Stand-in for com.kizitonwose:CalendarView 1.x (com.kizitonwose.calendarview.model.CalendarDay); the 1.x library is not served here.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

/** One day cell of the calendar: its date and the month it belongs to. */
public final class CalendarDay {
    public final LocalDate date;
    public final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay day = (CalendarDay) other;
        return date.equals(day.date) && owner == day.owner;
    }

    @Override
    public int hashCode() {
        return date.hashCode() * 31 + owner.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay(date=" + date + ", owner=" + owner + ")";
    }
}
