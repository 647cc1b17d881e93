/*
 * Card view for one day, built by inflating its layout into this FrameLayout and binding four
 * required children into a ViewDayCardBinding exposed as binding. The children are looked up one
 * after another, and the first one not found stops construction with a NullPointerException that
 * names its resource. The layout and this lookup chain must therefore keep the same ids.
 */
package app.schedule;

import app.databinding.ViewDayCardBinding;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class DayCardView extends FrameLayout {
    public final ViewDayCardBinding binding;

    public DayCardView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(2131427543, this, false);
        addView(view);
        // Tracks the id being looked up so the error names the missing view
        int missingId = 2131230857;
        View childView = ViewBindings.findChildViewById(view, 2131230857);
        if (childView != null) {
            missingId = 2131230877;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131230877);
            if (textView != null) {
                missingId = 2131230878;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131230878);
                if (textView2 != null) {
                    missingId = 2131231410;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131231410);
                    if (cardView != null) {
                        FrameLayout root = (FrameLayout) view;
                        this.binding = new ViewDayCardBinding(childView, textView, textView2, cardView);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, at which point missingId holds the id of that
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
