/*
 * Turns a filled DialogParams into a ready dialog in one static call, copying only the parts that
 * were set.
 */
package alertdialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Stands for AppCompat's AlertDialog, built from DialogParams. */
public final class AppAlertDialog extends AlertDialog {
    public AppAlertDialog(Context context) {
        super(context);
    }

    public static AppAlertDialog create(DialogParams params) {
        // Each optional part is applied only when present, so a null title, message, view or
        // button text leaves that element off the dialog, and a button's listener is used only
        // together with its text.
        AppAlertDialog dialog = new AppAlertDialog(params.context);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.customView != null) {
            dialog.setView(params.customView);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        // Both listeners are set even when null, which leaves the dialog without that callback.
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        return dialog;
    }
}
