package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of an activity card on the day timeline (layout 2131427543): the coloured accent
 * strip (2131230857), the rooms (2131230877), the title (2131230878) and the card (2131231410).
 */
public final class ViewDayCardBinding {
    public final View accentView;
    public final TextView roomView;
    public final TextView titleView;
    public final CardView cardView;

    public ViewDayCardBinding(View accentView, TextView roomView, TextView titleView, CardView cardView) {
        this.accentView = accentView;
        this.roomView = roomView;
        this.titleView = titleView;
        this.cardView = cardView;
    }
}
