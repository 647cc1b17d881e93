/*
 * Holds what one dialog will show and the callbacks it will fire, as public fields that callers
 * set one by one; only the context is fixed at construction, and every other field stays null
 * until set.
 */
package alertdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stands for AppCompat's AlertController.AlertParams: what the dialog will show. */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View customView;
    public CharSequence positiveButtonText;
    /**
     * Each button's text and listener are separate fields, and nothing here pairs or checks them.
     */
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
