/*
 * Loads the absence details of one activity through the client and offers them as observable
 * results. The constructor relays the base class's resultLiveData into a mediator kept in results,
 * which observers watch. load sends an "absenceDetails" request keyed by the activity id and
 * decodes the reply with the ActivityAbsenceDetails serializer.
 */
package app.absence.register;

import kotlin.jvm.internal.Intrinsics;
import I5.B_2;

import androidx.lifecycle.O_2;
import androidx.lifecycle.MutableLiveData;

import app.session.BaseRefreshViewModel;
import app.session.ResultForwarder;
import app.session.FunctionObserver;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.ActivityAbsenceDetails;

import java.util.HashMap;

public final class AbsenceDetailsViewModel extends BaseRefreshViewModel {
	public final Activity activity;
	public final ElnolixClient client;
	public final HashMap cache;
	public final O_2 results;

	public AbsenceDetailsViewModel(Activity activity, ElnolixClient client) {
		Intrinsics.checkNotNullParameter(client, "client");
		this.activity = activity;
		this.client = client;
		// Forward the base result stream into a mediator
		MutableLiveData resultLiveData = this.resultLiveData;
		O_2 mediator = new O_2();
		ResultForwarder forwarder = new ResultForwarder(1, mediator);
		// Each value emitted on resultLiveData goes through a case-0 FunctionObserver to the
		// forwarder built around the mediator.
		mediator.l(resultLiveData, new FunctionObserver(0, forwarder));
		this.results = mediator;
		this.cache = new HashMap();
	}

	@Override  // app.session.BaseRefreshViewModel
	public final Object load(kotlin.coroutines.Continuation continuation) {
		// The activity id is read when the request is sent, so activity must be non-null by the
		// time load runs; the constructor only checks client.
		return this.client.sendRequest("absenceDetails", B_2.Q(new kotlin.Pair("id", v6.i.b(this.activity.id))), ActivityAbsenceDetails.Companion.serializer(), continuation);
	}
}
