/*
 * Serves a MessageThreadFragment as a one-argument callback in two roles picked by variant:
 * building the loader for the thread named in the fragment's arguments, or mirroring a Boolean
 * into the swipe-to-refresh spinner.
 */
package app.messages;

import H5.x_2;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import holders.RefreshBinding;
import app.session.ActivityUtils;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.MessageThread;
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment;

// Variant 0 updates the refresh indicator; any other variant creates the ThreadDetailsLoader.
public final class ThreadFragmentCallback implements Function1
{
	public final MessageThreadFragment fragment;
	public final int variant;

	public ThreadFragmentCallback(MessageThreadFragment fragment,int variant)
	{
		this.variant=variant;
		this.fragment=fragment;
	}

	@Override
	public final Object invoke(Object value)
	{
		if(this . variant !=0)
		{
			MessageThread messageThread = this . fragment . getArgs() . messageThread;
			// requireActivity throws if the fragment is not attached, so this path must run while
			// it is.
			FragmentActivity activity = this . fragment . requireActivity();
			ElnolixClient elnolixClient = ActivityUtils. getLoggedIn(activity).elnolixClient;
			return new ThreadDetailsLoader(messageThread.id,elnolixClient);
		}else
		{
			// The value must be a non-null Boolean; it is unboxed for setRefreshing.
			Boolean refreshing = (Boolean)value;
			RefreshBinding binding = this . fragment . binding;
			((SwipeRefreshLayout)binding.third).setRefreshing(refreshing);
			return x_2.a;
		}
	}
}
