package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.solletor.elnolix.R;

/**
 * View binding of a detail row: a label and a value under one root (bind), or a section header
 * row whose single text is the value (bindSection).
 */
public final class DetailRowBinding {
    public final View root;
    public final TextView label;
    public final TextView value;

    public DetailRowBinding(View root, TextView label, TextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    public static DetailRowBinding bind(View root) {
        int id = R.id.label;
        TextView label = root.findViewById(id);
        if (label != null) {
            id = R.id.value;
            TextView value = root.findViewById(id);
            if (value != null) {
                return new DetailRowBinding(root, label, value);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static DetailRowBinding bindSection(View root) {
        TextView value = root.findViewById(R.id.section_title);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.section_title)));
        }
        return new DetailRowBinding(root, null, value);
    }
}
