package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import com.solletor.elnolix.R;

/** View binding of one file row of the assignment detail (layout 2131427429): the row and its title. */
public final class FileRowBinding {
    public final View root;
    public final TextView title;

    public FileRowBinding(View root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static FileRowBinding bind(View root) {
        TextView title = root.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title)));
        }
        return new FileRowBinding(root, title);
    }
}
