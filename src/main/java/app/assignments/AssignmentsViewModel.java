/*
 * Holds the assignment list for the screen and a filtered view of it. load fetches assignments
 * through the client's "assignments" request, and status is first given PENDING. mediator
 * recomputes the filtered result whenever loadState or status changes, through ChartLambda kinds 0
 * and 1.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;
import app.session.FunctionObserver;
import app.session.SuccessResult;

import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.e0_2;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Assignment;

import java.time.Instant;

import elnolix.model.AssignmentStatus;

public final class AssignmentsViewModel extends BaseRefreshViewModel {
    public final ElnolixClient client;
    public final P_2 status;
    public final O_2 loadState;
    public final O_2 mediator;

    public AssignmentsViewModel(ElnolixClient client) {
        super();
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        P_2 p2 = new P_2();
        p2.j(AssignmentStatus.PENDING);
        this.status = p2;
        this.loadState = e0_2.k(this.resultLiveData, new ClientLambda(16));
        O_2 mediator = new O_2();
        // Both observers share one ListFilters instance, so list changes and status changes are
        // filtered the same way.
        ListFilters listFilters = new ListFilters(1);
        ChartLambda observer = new ChartLambda(mediator, listFilters, this, 0);
        mediator.l(this.loadState, new FunctionObserver(11, observer));
        ChartLambda observer2 = new ChartLambda(mediator, listFilters, this, 1);
        mediator.l(this.status, new FunctionObserver(11, observer2));
        this.mediator = mediator;
        androidx.lifecycle.MutableLiveData resultLiveData = this.resultLiveData;
        // After both sources are registered, resultLiveData gets an initial SuccessResult stamped
        // with Instant.MIN, the earliest Instant.
        resultLiveData.setValue(new SuccessResult(I5.t_2.p, Instant.MIN));
    }

    @Override
    public Object load(kotlin.coroutines.Continuation continuation) {
        // load is a suspending call that resumes through continuation, and it decodes the response
        // with a serializer built from Assignment's.
        ElnolixClient elnolixClient = this.client;
        elnolixClient.getClass();
        u6.c_2 serializer = G6.d_2.a(Assignment.Companion.serializer());
        return elnolixClient.sendRequest("assignments", I5.u_2.p, serializer, continuation);
    }
}
