package f1;

import android.widget.TextView;

/** View binding of the phase text block (2131231367): the text (2131231509) and its heading (2131231510). */
public final class PhaseInfoBinding {
    public final TextView title;
    public final TextView detail;

    public PhaseInfoBinding(TextView title, TextView detail) {
        this.title = title;
        this.detail = detail;
    }
}
