/*
 * Time label view that inflates its layout into this LinearLayout and binds the required TextView
 * into a TimeLabelBinding, throwing a NullPointerException that names the resource when it is
 * missing. The shared timeFormatter writes times as two-digit 24-hour hours and minutes, such as
 * 09:05 or 17:30.
 */
package app.schedule;

import androidx.viewbinding.ViewBindings;
import app.widget.TimeLabelBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.format.DateTimeFormatter;

public final class TimeSlotView extends LinearLayout {
    public static final TimeSlotViewCompanion Companion = new TimeSlotViewCompanion();
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    public final TimeLabelBinding binding;

    public TimeSlotView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(2131427544, this, false);
        addView(view);
        TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131231508);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231508)));
        }
        LinearLayout root = (LinearLayout) view;
        this.binding = new TimeLabelBinding(timeText);
    }
}
