package app.contacts;

import H5.x_2;

import U5.p_2;

import com.solletor.elnolix.ui.ProfilePictureView;

import g6.u_2;

/**
 * b never reuses this instance: f builds a copy with the same view and the caller's continuation,
 * then i runs once on it.
 */
public final class ProfileViewRefreshTask extends N5.i implements p_2 {
    public final ProfilePictureView $this_resetPicture;

    public ProfileViewRefreshTask(ProfilePictureView profilePictureView, L5.d_2 continuation) {
        super(2, continuation);
        this.$this_resetPicture = profilePictureView;
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        u_2 coroutineScope = (u_2) obj;
        ProfileViewRefreshTask task = (ProfileViewRefreshTask) f((L5.d_2) obj2, coroutineScope);
        x_2 unit = x_2.a;
        task.i(unit);
        return unit;
    }

    @Override
    public final L5.d_2 f(L5.d_2 continuation, Object obj) {
        return new ProfileViewRefreshTask(this.$this_resetPicture, continuation);
    }

    @Override
    public final Object i(Object result) {
        H5.a_2.d(result);
        // Every copy resets the same captured view.
        this.$this_resetPicture.showDefaultPicture();
        return x_2.a;
    }
}
