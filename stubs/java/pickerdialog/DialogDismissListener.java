// Stand-in for the image picker library's chooser dialog cancel listener, which no registry serves.
package pickerdialog;

import android.content.DialogInterface;

/** A cancelled chooser: nothing is picked. */
public final class DialogDismissListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
