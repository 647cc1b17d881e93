package app.messages.send;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.solletor.elnolix.lectiokit.model.Contact;

import java.util.List;

/**
 * Suggestion adapter of the new-message screen's recipient field. items holds every contact that
 * can be suggested (the contact groups); filter (an app.contacts.ContactFilter over this adapter)
 * fills the shown list with the contacts whose title or initials match the typed text.
 */
public final class RecipientSelector extends ArrayAdapter<Contact> {
    public List<Contact> items;
    public Filter filter;

    public RecipientSelector(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    /** Each suggestion row shows the contact's title. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        Contact contact = getItem(position);
        ((TextView) view).setText(contact != null ? contact.title : null);
        return view;
    }
}
