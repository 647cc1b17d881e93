/*
 * Loads an activity's register details and derives the list rows from them. load requests the
 * details from the client, and details is fed from the inherited resultLiveData through a
 * ResultForwarder. studentPercentages starts as an empty map and observes both details, through
 * JaldeViaTransformer kind 0, and percentagesByStudent. itemsState maps each studentPercentages
 * value through kind 1 into list items, so both a reload and a local edit written to
 * percentagesByStudent lead to rebuilt rows.
 */
package app.jaldevia;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.session.BaseRefreshViewModel;
import app.session.FunctionObserver;
import app.session.ResultForwarder;
import app.session.ResultHandler;

import app.util.Encoding;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.ActivityJaldeViaDetails;

import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;



public final class RegisterJaldeViaViewModel extends BaseRefreshViewModel {

    public final Activity activity;
    public final ElnolixClient client;
    /**
     * Shared per-student map. Kind 0 replaces it on each load, while SavePercentagesCallback
     * writes into it in place and then sets it again.
     */
    public final MutableLiveData percentagesByStudent;
    public final MediatorLiveData details;
    public final MediatorLiveData studentPercentages;
    public final MediatorLiveData itemsState;

    public RegisterJaldeViaViewModel(Activity activity, ElnolixClient elnolixClient) {
        Intrinsics.checkNotNullParameter(elnolixClient, "client");
        this.activity = activity;
        this.client = elnolixClient;
        // Starts with an empty map, so an edit made before any load still has a map to write into.
        this.percentagesByStudent = new MutableLiveData(new LinkedHashMap());
        MutableLiveData mutableLiveData = this.resultLiveData;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        ResultForwarder resultForwarder = new ResultForwarder(2, mediatorLiveData);
        mediatorLiveData.addSource(mutableLiveData, new FunctionObserver(0, resultForwarder));
        this.details = mediatorLiveData;
        MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
        // Because studentPercentages starts with a value, itemsState can emit at once, and kind 1
        // returns an empty list while details is still null.
        mediatorLiveData2.setValue(MapsKt.emptyMap());
        // Each new details value runs kind 0, which rebuilds percentagesByStudent from the
        // server's entries.
        mediatorLiveData2.addSource(this.details, new FunctionObserver(5, new JaldeViaTransformer(this, 0)));
        mediatorLiveData2.addSource(this.percentagesByStudent, new FunctionObserver(5, new ResultHandler(4, mediatorLiveData2)));
        this.studentPercentages = mediatorLiveData2;
        // Kind 1 reads details itself and takes only the percentage map as input, so a change to
        // details alone reaches itemsState through kind 0 and percentagesByStudent.
        this.itemsState = (MediatorLiveData) Transformations.map(this.studentPercentages, new JaldeViaTransformer(this, 1));
    }

    @Override
    public final Object load(kotlin.coroutines.Continuation continuation) {
        // Uses the id of the Activity passed in at construction, so one view model always loads
        // the same activity.
        String str = this.activity.id;
        ElnolixClient elnolixClient = this.client;
        elnolixClient.getClass();
        // The activity id is encoded before being sent as the id parameter of the
        // jaldeViaDetails request.
        return elnolixClient.sendRequest("jaldeViaDetails", MapsKt.mapOf(new Pair("id", Encoding.encode(str))), ActivityJaldeViaDetails.Companion.serializer(), continuation);
    }
}
