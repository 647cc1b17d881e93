/*
 * View model for the detail of one assignment. It keeps the assignment and a client, and load asks
 * the client for that assignment's detail by id. The inherited resultLiveData is bridged into
 * state through a MediatorLiveData, and the detail screen reads state when it redraws.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.json.Encoding;
import app.session.BaseRefreshViewModel;
import app.session.FunctionObserver;
import app.session.ResultForwarder;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Assignment;
import com.solletor.elnolix.lectiokit.model.AssignmentDetail;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class AssignmentDetailViewModel extends BaseRefreshViewModel {
    public final Assignment assignment;
    public final ElnolixClient client;
    /**
     * Set once in the constructor. Like any MediatorLiveData, it observes its source only while it
     * has active observers of its own.
     */
    public final MediatorLiveData state;

    public AssignmentDetailViewModel(Assignment assignment, ElnolixClient elnolixClient) {
        Intrinsics.checkNotNullParameter(elnolixClient, "client");
        this.assignment = assignment;
        this.client = elnolixClient;
        LiveData liveData = this.resultLiveData;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // Each change of resultLiveData is passed through FunctionObserver and ResultForwarder,
        // both built around this mediator.
        mediatorLiveData.addSource(liveData, new FunctionObserver(0, new ResultForwarder(3, mediatorLiveData)));
        this.state = mediatorLiveData;
    }

    @Override
    public final Object load(Continuation continuation) {
        String str = this.assignment.id;
        ElnolixClient elnolixClient = this.client;
        elnolixClient.getClass();
        // Sends a request named assignmentDetail with one encoded id parameter and decodes the
        // response with AssignmentDetail's serializer. The call suspends on the given
        // continuation.
        return elnolixClient.sendRequest("assignmentDetail", MapsKt.mapOf(new Pair("id", Encoding.encode(str))), AssignmentDetail.Companion.serializer(), continuation);
    }
}
