package messagesend;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the recipient field. The field's suggestions follow the typed text through the
 * suggestion adapter's filter, so typing itself needs no further handling here.
 */
public final class ContactTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
    }
}
