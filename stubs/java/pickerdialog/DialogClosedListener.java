// Stand-in for the image picker library's chooser dialog dismiss listener, which no registry serves.
package pickerdialog;

import android.content.DialogInterface;

/** A closed chooser: nothing more to do. */
public final class DialogClosedListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
