/*
 * Inflates one contact picker row and looks up its name, details and check mark views. The first
 * view that is missing stops the lookup with a NullPointerException naming that view's resource.
 * The row is inflated unattached and returned wrapped in a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletor.elnolix.R;

/** View binding of a contact picker row (layout list_item_contact): name, details and the check mark. */
public final class ListItemContactBinding {
    public final LinearLayout root;
    public final TextView name;
    public final TextView details;
    public final ImageView checkIcon;

    public ListItemContactBinding(LinearLayout root, TextView name, TextView details, ImageView checkIcon) {
        this.root = root;
        this.name = name;
        this.details = details;
        this.checkIcon = checkIcon;
    }

    /** Inflates a row for the parent without attaching it (the RecyclerView attaches it). */
    public static ListItemContactBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while
        // leaving the RecyclerView to add the row itself.
        View root = inflater.inflate(R.layout.list_item_contact, parent, false);
        // id always holds the view being looked up, so the exception below names the first view
        // that was missing; for example, if details is missing, id is contact_item_details when it
        // throws.
        int id = R.id.contact_item_name;
        TextView name = root.findViewById(id);
        if (name != null) {
            id = R.id.contact_item_details;
            TextView details = root.findViewById(id);
            if (details != null) {
                id = R.id.contact_item_check;
                ImageView checkIcon = root.findViewById(id);
                if (checkIcon != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new ListItemContactBinding((LinearLayout) root, name, details, checkIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
