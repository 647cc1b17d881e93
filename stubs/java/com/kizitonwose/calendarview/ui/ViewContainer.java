// Stand-in for com.kizitonwose:CalendarView 1.x (com.kizitonwose.calendarview.ui.ViewContainer); the 1.x library is not served here.
package com.kizitonwose.calendarview.ui;

import android.view.View;

/** Holds the view of one day cell between binds. */
public class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
