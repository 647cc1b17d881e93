// Stand-in for com.kizitonwose:CalendarView 1.x (com.kizitonwose.calendarview.model.DayOwner); the 1.x library is not served here.
package com.kizitonwose.calendarview.model;

/** Which month a day cell belongs to. */
public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
