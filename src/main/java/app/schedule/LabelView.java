/*
 * Label view that inflates its layout into this LinearLayout and binds its single required
 * TextView into a SingleTextBinding exposed as binding. If that TextView is missing, construction
 * fails with a NullPointerException that names its resource.
 */
package app.schedule;

import androidx.viewbinding.ViewBindings;
import app.widget.SingleTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelView extends LinearLayout {
    public final SingleTextBinding binding;

    public LabelView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(2131427545, this, false);
        addView(view);
        TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131231234);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231234)));
        }
        LinearLayout root = (LinearLayout) view;
        this.binding = new SingleTextBinding(labelText);
    }
}
