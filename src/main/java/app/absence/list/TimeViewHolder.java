/*
 * Holds the binding for one time row, whose root must be a LinearLayout because the constructor
 * casts it. The shared formatter prints short localized times in the zone that was the system
 * default when the class loaded.
 */
package app.absence.list;

import android.widget.LinearLayout;

import app.databinding.TimeItemBinding;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import z0.g0_2;

public final class TimeViewHolder extends g0_2 {
    public static final TimeViewHolderCompanion Companion = new TimeViewHolderCompanion();
    public static final DateTimeFormatter timeFormatter;
    public final TimeItemBinding binding;

    public TimeViewHolder(TimeItemBinding timeItemBinding) {
        super((LinearLayout) timeItemBinding.root);
        this.binding = timeItemBinding;
    }

    static {
        DateTimeFormatter ofLocalizedTime = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
        ZoneId systemDefault = ZoneId.systemDefault();
        timeFormatter = ofLocalizedTime.withZone(systemDefault);
    }
}
