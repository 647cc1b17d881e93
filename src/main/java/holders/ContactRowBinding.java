/*
 * Inflates the contact row layout and checks that its picture, name and e-mail address views exist
 * before wrapping them, so holders can set them without further lookups.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.ProfilePictureView;

/** View binding of a contact row (layout contact_row): picture, name and initials. */
public final class ContactRowBinding {
    public final LinearLayout row;
    public final ProfilePictureView icon;
    public final TextView label;
    public final TextView detail;

    public ContactRowBinding(LinearLayout row, ProfilePictureView icon, TextView label, TextView detail) {
        this.row = row;
        this.icon = icon;
        this.label = label;
        this.detail = detail;
    }

    /** Inflates a row for the parent without attaching it; the caller adds the row. */
    public static ContactRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.contact_row, parent, false);
        // id always holds the view currently looked up, so when a lookup returns null the thrown
        // message names exactly that view; a row without contact_name reports that id's resource
        // name.
        int id = R.id.profile_picture;
        ProfilePictureView icon = root.findViewById(id);
        if (icon != null) {
            id = R.id.contact_name;
            TextView label = root.findViewById(id);
            if (label != null) {
                id = R.id.email_address;
                TextView detail = root.findViewById(id);
                if (detail != null) {
                    // The root is cast to LinearLayout, so the layout's top element must stay a
                    // LinearLayout or this throws ClassCastException.
                    return new ContactRowBinding((LinearLayout) root, icon, label, detail);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
