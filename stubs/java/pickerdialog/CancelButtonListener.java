// Stand-in for the image picker library's chooser dialog cancel button listener, which no registry serves.
package pickerdialog;

import android.content.DialogInterface;

/** The chooser's cancel button: the dialog is cancelled, so its cancel listener reports no choice. */
public final class CancelButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
