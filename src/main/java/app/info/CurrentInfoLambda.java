/*
 * One Function1 with two behaviours chosen by classId, both tied to a CurrentInfoFragment: 0
 * builds the repository for the screen, and any other value copies a Boolean onto the refresh
 * view's refreshing state.
 */
package app.info;

import H5.x_2;

import kotlin.jvm.functions.Function1;

import app.session.ActivityUtils;
import app.session.LoggedIn;

import viewbinding.CurrentInfoBinding;

import com.solletor.elnolix.ui.current_info.CurrentInfoFragment;

public final class CurrentInfoLambda implements Function1 {
    public final int classId;
    public final CurrentInfoFragment fragment;

    public CurrentInfoLambda(CurrentInfoFragment currentInfoFragment, int classId) {
        this.classId = classId;
        this.fragment = currentInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // requireActivity throws if the fragment is not attached, so case 0 only works
                // while it has an activity; the repository gets the session's client and cache.
                LoggedIn loggedIn = ActivityUtils.getLoggedIn(this.fragment.requireActivity());
                return new InfoRepository(loggedIn.elnolixClient, loggedIn.cache);
            default:
                // Any non-zero classId casts the argument to Boolean, so a null or non-Boolean
                // value fails here.
                Boolean bool = (Boolean) obj;
                CurrentInfoFragment currentInfoFragment = this.fragment;
                CurrentInfoBinding currentInfoBinding = currentInfoFragment.binding;
                currentInfoBinding.refresh.setRefreshing(bool.booleanValue());
                return x_2.a;
        }
    }
}
