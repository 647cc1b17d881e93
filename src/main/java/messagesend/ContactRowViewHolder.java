/*
 * Acts as a Function1 whose behaviour depends on kind. With kind 0, the argument becomes the items
 * of the fragment's RecipientSelector. With any other kind, the argument is ignored and a new
 * ContactGroupsLoader is returned, built with the signed-in user's client.
 */
package messagesend;

import androidx.fragment.app.FragmentActivity;

import app.messages.send.ContactGroupsLoader;
import app.messages.send.RecipientSelector;
import app.session.ActivityUtils;

import com.solletor.elnolix.ui.messages.send.MessageSendFragment;

import java.util.List;

/**
 * The new-message screen's callbacks (kind, fragment). Kind 0 receives the contact groups and
 * makes them the recipient field's suggestions; kind 1 creates the screen's ContactGroupsLoader.
 */
public final class ContactRowViewHolder implements kotlin.jvm.functions.Function1 {
    public final MessageSendFragment fragment;
    public final int kind;

    public ContactRowViewHolder(MessageSendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            RecipientSelector adapter = (RecipientSelector) this.fragment.contactAdapter.getValue();
            // The unchecked cast assumes obj is a List. notifyDataSetChanged must follow because
            // assigning items alone does not redraw the suggestions.
            adapter.items = (List) obj;
            adapter.notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
        }
        // requireActivity throws when the fragment is not attached, so this kind must only run
        // while it is.
        FragmentActivity activity = this.fragment.requireActivity();
        return new ContactGroupsLoader(ActivityUtils.getLoggedIn(activity).elnolixClient);
    }
}
