// Stand-in for the image picker library's chooser dialog provider buttons, which no registry serves.
package pickerdialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import pickerprovider.ImageProvider;

/** One provider button of the chooser: index 0 is the camera, 1 the gallery; the dialog closes and the callback gets the choice. */
public final class ProviderClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final Dialog dialog;
    public final int index;

    public ProviderClickListener(Function1 callback, Dialog dialog, int index) {
        this.callback = callback;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.callback.invoke(this.index == 0 ? ImageProvider.CAMERA : ImageProvider.GALLERY);
    }
}
