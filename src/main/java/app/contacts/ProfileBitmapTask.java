/*
 * A coroutine step that puts a bitmap into a ProfilePictureView with the same four view settings
 * as ProfileBitmapRefreshTask. b makes a new instance through f for the passed continuation and
 * runs i on it immediately with the unit value.
 */
package app.contacts;

import H5.x_2;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.solletor.elnolix.ui.ProfilePictureView;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileBitmapTask extends N5.i {
    public final ProfilePictureView $this_updatePictureAsync;
    public final Bitmap $bitmap;

    public ProfileBitmapTask(ProfilePictureView profilePictureView, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_updatePictureAsync = profilePictureView;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ProfileBitmapTask task = (ProfileBitmapTask) f((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = x_2.a;
        task.i(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation f(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProfileBitmapTask(this.$this_updatePictureAsync, this.$bitmap, continuation);
    }

    @Override
    public final Object i(Object obj) {
        // A failed result is rethrown here, before any view call, so the picture is left as it
        // was.
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.$bitmap;
        ProfilePictureView profilePictureView = this.$this_updatePictureAsync;
        profilePictureView.setImageTintList(null);
        // The tint is cleared before the bitmap is set, and CENTER_CROP with adjusted bounds fills
        // the view while keeping the bitmap's aspect ratio.
        profilePictureView.setImageBitmap(bitmap);
        profilePictureView.setAdjustViewBounds(true);
        profilePictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return x_2.a;
    }
}
