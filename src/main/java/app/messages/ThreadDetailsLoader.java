package app.messages;

import H5.h_2;

import I5.B_2;

import L5.d_2;

import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;

import androidx.lifecycle.O_2;
import androidx.lifecycle.e0_2;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.MessageThreadDetails;

public final class ThreadDetailsLoader extends BaseRefreshViewModel
{
	/**
	 * Fixed for the loader's lifetime; another thread needs a new loader.
	 */
	public final String threadId;

	public final ElnolixClient client;
	public final O_2 liveState;

	public ThreadDetailsLoader(String messageThreadId,ElnolixClient client)
	{
		super();
		this.threadId = messageThreadId;
		this.client = client;
		// Built once here from resultLiveData, so it follows every later result.
		this.liveState=e0_2.k(this.resultLiveData,new ClientLambda(25));
	}

	// Requests the "messages" endpoint for this thread id.
	@Override
	public final Object fetchDetails(d_2 continuation)
	{
		// The thread id is the only parameter, sent as "id".
		return this.client.request("messages",B_2.Q(new h_2("id",v6.i.b(this.threadId))),MessageThreadDetails.Companion.serializer(),continuation);
	}
}
