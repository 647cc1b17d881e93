/*
 * Binds a phase row by looking up phase_title, then phase_periods, under the given root. The
 * nested checks share one throw, and id holds the lookup that failed. A missing title is therefore
 * reported before periods is looked up, and the binding is built only when both views exist.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.solletor.elnolix.R;

/** View binding of a study plan phase row (layout phase_row): the title and its weeks. */
public final class PhaseRowBinding {
    public final View root;
    public final TextView title;
    public final TextView periods;

    public PhaseRowBinding(View root, TextView title, TextView periods) {
        this.root = root;
        this.title = title;
        this.periods = periods;
    }

    public static PhaseRowBinding bind(View root) {
        int id = R.id.phase_title;
        TextView title = root.findViewById(id);
        if (title != null) {
            id = R.id.phase_periods;
            TextView periods = root.findViewById(id);
            if (periods != null) {
                return new PhaseRowBinding(root, title, periods);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
