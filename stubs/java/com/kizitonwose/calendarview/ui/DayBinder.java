// Stand-in for com.kizitonwose:CalendarView 1.x (com.kizitonwose.calendarview.ui.DayBinder); the 1.x library is not served here.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

/** Creates the container for a day cell's view and binds a day to it. */
public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
