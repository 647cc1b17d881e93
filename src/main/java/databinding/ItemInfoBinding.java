/*
 * Binds one label/value row from an inflated view by finding the label, value and loading views in
 * that order. id is reassigned before each lookup, so the single throw at the end names the first
 * view that is missing. For example, a row without value throws with value's resource name, even
 * if loading_view is also absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.solletor.elnolix.R;

/** View binding of one label/value row of the ID card, with a loading view shown until a value is set. */
public final class ItemInfoBinding {
    public final View root;
    public final TextView label;
    public final TextView value;
    public final View loadingView;

    public ItemInfoBinding(View root, TextView label, TextView value, View loadingView) {
        this.root = root;
        this.label = label;
        this.value = value;
        this.loadingView = loadingView;
    }

    public static ItemInfoBinding bind(View root) {
        int id = R.id.label;
        TextView label = root.findViewById(id);
        if (label != null) {
            id = R.id.value;
            TextView value = root.findViewById(id);
            if (value != null) {
                id = R.id.loading_view;
                View loadingView = root.findViewById(id);
                if (loadingView != null) {
                    return new ItemInfoBinding(root, label, value, loadingView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
