package app.widget;

import android.widget.TextView;

/** View binding of a module label on the day timeline (layout 2131427545, label 2131231234). */
public final class SingleTextBinding {
    public final TextView label;

    public SingleTextBinding(TextView label) {
        this.label = label;
    }
}
