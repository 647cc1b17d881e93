package messagesend;

import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

/**
 * Keyboard action of the recipient field: picks the suggestion the list shows (as a tap on it
 * would) instead of leaving the field, and consumes the action.
 */
public final class ContactEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (textView instanceof AutoCompleteTextView) {
            AutoCompleteTextView field = (AutoCompleteTextView) textView;
            if (field.isPopupShowing()) {
                field.performCompletion();
            }
        }
        return true;
    }
}
