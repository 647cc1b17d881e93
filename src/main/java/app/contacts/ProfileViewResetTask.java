/*
 * A coroutine step that resets a ProfilePictureView to its default picture, doing the same work as
 * ProfileViewRefreshTask. Each call to b builds a new instance through f tied to the passed
 * continuation and runs i on it with the unit value.
 */
package app.contacts;

import H5.x_2;

import kotlin.jvm.functions.Function2;

import com.solletor.elnolix.ui.ProfilePictureView;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileViewResetTask extends N5.i {
    public final ProfilePictureView $this_resetPictureAsync;

    public ProfileViewResetTask(ProfilePictureView profilePictureView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_resetPictureAsync = profilePictureView;
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ProfileViewResetTask task = (ProfileViewResetTask) f((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = x_2.a;
        task.i(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation f(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProfileViewResetTask(this.$this_resetPictureAsync, continuation);
    }

    @Override
    public final Object i(Object obj) {
        // A failed result is rethrown before the view is touched, leaving the current picture in
        // place.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$this_resetPictureAsync.showDefaultPicture();
        return x_2.a;
    }
}
