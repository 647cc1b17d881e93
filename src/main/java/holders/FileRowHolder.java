package holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletor.elnolix.R;

/** View binding of a tappable row with one label (the activity info tab's edit rows). */
public final class FileRowHolder {
    public final LinearLayout row;
    public final TextView label;

    public FileRowHolder(LinearLayout row, TextView label) {
        this.row = row;
        this.label = label;
    }

    public static FileRowHolder bind(View root) {
        TextView label = root.findViewById(R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.label)));
        }
        return new FileRowHolder((LinearLayout) root, label);
    }
}
