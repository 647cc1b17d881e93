package app.widget;

import android.widget.TextView;

/** View binding of an hour label on the day timeline (layout 2131427544, label 2131231508). */
public final class TimeLabelBinding {
    public final TextView label;

    public TimeLabelBinding(TextView label) {
        this.label = label;
    }
}
