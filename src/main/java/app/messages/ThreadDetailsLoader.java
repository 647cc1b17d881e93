/*
 * Fetches one message thread's details through ElnolixClient and exposes the base class's results,
 * mapped, as liveState.
 */
package app.messages;

import I5.B_2;

import kotlin.coroutines.Continuation;

import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.MessageThreadDetails;

public final class ThreadDetailsLoader extends BaseRefreshViewModel
{
	public final String threadId;

	public final ElnolixClient client;
	public final LiveData liveState;

	public ThreadDetailsLoader(String messageThreadId,ElnolixClient client)
	{
		super();
		this.threadId = messageThreadId;
		this.client = client;
		// liveState follows resultLiveData, converted by ClientLambda(25), and recomputes each
		// time the source emits while observed.
		this.liveState=Transformations.map(this.resultLiveData,new ClientLambda(25));
	}

	// Requests the "messages" endpoint for this thread id.
	@Override
	public final Object load(Continuation continuation)
	{
		// Passes the continuation through so the request can suspend; the thread id goes in as the
		// only request parameter.
		return this.client.sendRequest("messages",B_2.Q(new kotlin.Pair("id",v6.i.b(this.threadId))),MessageThreadDetails.Companion.serializer(),continuation);
	}
}
