/*
 * A coroutine step that puts a ProfilePictureView back to its default picture. b makes a fresh
 * instance through f for the given continuation and runs i on it at once, and i calls
 * showDefaultPicture after checking the result.
 */
package app.contacts;

import H5.x_2;

import kotlin.jvm.functions.Function2;

import com.solletor.elnolix.ui.ProfilePictureView;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileViewRefreshTask extends N5.i {
    public final ProfilePictureView $this_resetPicture;

    public ProfileViewRefreshTask(ProfilePictureView profilePictureView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_resetPicture = profilePictureView;
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ProfileViewRefreshTask task = (ProfileViewRefreshTask) f((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = x_2.a;
        task.i(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation f(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProfileViewRefreshTask(this.$this_resetPicture, continuation);
    }

    @Override
    public final Object i(Object result) {
        // throwOnFailure rethrows a failed result, so showDefaultPicture runs only after a
        // successful resume.
        kotlin.ResultKt.throwOnFailure(result);
        this.$this_resetPicture.showDefaultPicture();
        return x_2.a;
    }
}
