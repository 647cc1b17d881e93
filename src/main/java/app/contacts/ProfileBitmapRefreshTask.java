/*
 * A coroutine step that shows a given bitmap in a ProfilePictureView. Calling b builds a fresh
 * copy through f bound to the given continuation, then runs i on it with the unit value; i checks
 * that value for failure and applies the view settings in one pass.
 */
package app.contacts;

import H5.x_2;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.solletor.elnolix.ui.ProfilePictureView;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileBitmapRefreshTask extends N5.i {
    public final ProfilePictureView $this_updatePicture;
    public final Bitmap $bitmap;

    public ProfileBitmapRefreshTask(ProfilePictureView profilePictureView, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_updatePicture = profilePictureView;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument reaches f but is not stored, so each copy holds only the view, the
        // bitmap and its own continuation.
        ProfileBitmapRefreshTask task = (ProfileBitmapRefreshTask) f((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = x_2.a;
        task.i(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation f(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProfileBitmapRefreshTask(this.$this_updatePicture, this.$bitmap, continuation);
    }

    @Override
    public final Object i(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ProfilePictureView profilePictureView = this.$this_updatePicture;
        Bitmap bitmap = this.$bitmap;
        // With the tint cleared, the bitmap shows its own colors; CENTER_CROP then fills the view
        // and crops what does not fit.
        profilePictureView.setImageTintList(null);
        profilePictureView.setImageBitmap(bitmap);
        profilePictureView.setAdjustViewBounds(true);
        profilePictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return x_2.a;
    }
}
