/*
 * Draws one day cell of a calendar view and forwards taps on it. bind stores the day, writes the
 * short weekday name and the day number, then picks colours from the DayState. Cells are reused,
 * so every bind sets or clears the number's circle background and sets its text colour. The click
 * listener built in the constructor receives this holder, so a tap reports whichever day was bound
 * last.
 */
package app.days;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.absence.list.ClickListener;
import app.documents.CallbackAdapter;
import app.schedule.DayState;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.solletor.elnolix.R;

import java.time.format.TextStyle;
import java.util.Locale;

/**
 * One day cell of the schedule's week calendar (layout calendar_day): the weekday and the day of
 * the month, drawn by DayState. A tap hands the bound day to the callback.
 */
public final class DayHolder extends ViewContainer {
    /**
     * Set on every bind and left null until the first one, so a tap before any bind finds no day.
     */
    public CalendarDay day;
    public final TextView nameView;
    public final TextView numberView;

    public DayHolder(View view, CallbackAdapter onDayClicked) {
        super(view);
        this.nameView = view.findViewById(R.id.calendar_day_name);
        this.numberView = view.findViewById(R.id.calendar_day_number);
        // The listener gets the holder itself rather than a day, so it reads the current day when
        // tapped instead of one captured at construction.
        view.setOnClickListener(new ClickListener(onDayClicked, 16, this));
    }

    public void bind(CalendarDay day, DayState state) {
        this.day = day;
        // Weekday in the device locale's short form, for example "Mon" in English.
        nameView.setText(day.date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        numberView.setText(String.valueOf(day.date.getDayOfMonth()));
        int textColor;
        Integer circleColor = null;
        // Only the two selected states draw a filled circle: accent for today, grey2 for other
        // days. The deselected states only change the number's text colour.
        switch (state) {
            case TODAY_SELECTED:
                circleColor = view.getContext().getColor(R.color.accent);
                textColor = view.getContext().getColor(R.color.white);
                break;
            case TODAY_DESELECTED:
                textColor = view.getContext().getColor(R.color.accent);
                break;
            case OTHER_SELECTED:
                circleColor = view.getContext().getColor(R.color.grey2);
                textColor = view.getContext().getColor(R.color.white);
                break;
            case OTHER_DESELECTED_EMPTY:
                textColor = view.getContext().getColor(R.color.grey2);
                break;
            // Every other state, including any added to DayState later, falls back to the theme's
            // text_color with no circle.
            default:
                textColor = view.getContext().getColor(R.color.text_color);
                break;
        }
        if (circleColor != null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(circleColor);
            numberView.setBackground(circle);
        } else {
            // Clearing the background is needed because a reused cell may still carry the circle
            // from an earlier selected day.
            numberView.setBackground(null);
        }
        numberView.setTextColor(textColor);
    }
}
