/*
 * Binds each activity into a two-line row: h inflates the platform's simple_list_item_2 layout,
 * and f puts ActivityTextFormatter's label in text1, the localized start in text2 (empty when
 * startDate is null), and a ClickListener of kind 2 that carries the activity.
 */
package app.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletor.elnolix.lectiokit.model.Activity;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import app.absence.list.ClickListener;
import app.session2.CallbackDispatcher;
import formatting.ActivityTextFormatter;
import z0.E_2;
import z0.g0_2;

/**
 * The activities still lacking an absence registration (also named missingabsence.ActivityAdapter
 * and ActivityClickAdapter by its callers: one class): a row per activity with its name and start;
 * a tap hands the activity to onActivityClick.
 */
public final class MissingAbsenceAdapter extends E_2<Activity, g0_2> {
    /**
     * Every row shares this medium-date, short-time format, and it reads the device's zone once,
     * when the class loads.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withZone(ZoneId.systemDefault());
    public final CallbackDispatcher onActivityClick;

    public MissingAbsenceAdapter(CallbackDispatcher onActivityClick) {
        // Kind 3 reaches the differ's default case, so two rows count as the same item only when
        // the whole Activity objects are equal.
        super(new AbsenceEntryDiffCallback<>(3));
        this.onActivityClick = onActivityClick;
        o();
    }

    @Override
    public final void f(g0_2 holder, int position) {
        Activity activity = p(position);
        ((TextView) holder.a.findViewById(android.R.id.text1)).setText(ActivityTextFormatter.format(activity));
        ((TextView) holder.a.findViewById(android.R.id.text2)).setText(activity.startDate == null ? "" : timeFormatter.format(activity.startDate));
        // Each bind sets a new listener, so a recycled row hands on its current activity.
        holder.a.setOnClickListener(new ClickListener(this, 2, activity));
    }

    @Override
    public final g0_2 h(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new g0_2(view);
    }
}
