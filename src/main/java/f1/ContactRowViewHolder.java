package f1;

import android.widget.RelativeLayout;

/**
 * View binding of the day timeline's layout (2131427542, a NestedScrollView): the activity cards
 * (2131230876), the hour labels (2131231125), the hour lines (2131231126) and the module labels
 * (2131231233), each a RelativeLayout the timeline fills by hand.
 */
public final class ContactRowViewHolder {
    public final RelativeLayout activitiesLayout;
    public final RelativeLayout hourLabelsLayout;
    public final RelativeLayout hourLinesLayout;
    public final RelativeLayout modulesLayout;

    public ContactRowViewHolder(RelativeLayout activitiesLayout, RelativeLayout hourLabelsLayout, RelativeLayout hourLinesLayout, RelativeLayout modulesLayout) {
        this.activitiesLayout = activitiesLayout;
        this.hourLabelsLayout = hourLabelsLayout;
        this.hourLinesLayout = hourLinesLayout;
        this.modulesLayout = modulesLayout;
    }
}
