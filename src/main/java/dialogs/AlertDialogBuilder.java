package dialogs;

import android.content.Context;

import alertdialogs.AppAlertDialog;
import alertdialogs.DialogParams;

/**
 * Stands for the Material/AppCompat AlertDialog.Builder: params (its AlertParams) is filled by the
 * caller, create() builds the dialog from it.
 */
public final class AlertDialogBuilder {
    public final Object params;

    public AlertDialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public final AppAlertDialog create() {
        return AppAlertDialog.create((DialogParams) this.params);
    }
}
