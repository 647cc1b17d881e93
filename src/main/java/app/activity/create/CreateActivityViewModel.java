/*
 * Holds the create-or-edit activity form as live data for title, location, status, start and end
 * times and the selected contacts. The constructor seeds these from an existing activity, or from
 * a base date when creating. load fetches the form details through the client, and summary is
 * mapped from the inherited resultLiveData for the screen to read.
 */
package app.activity.create;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import app.util.Encoding;
import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;
import app.util.DateUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.ActivityFormDetails;
import com.solletor.elnolix.lectiokit.model.Contact;

import java.time.LocalDate;
import java.util.Collection;
import java.util.LinkedHashSet;

import elnolix.model.ActivityStatus;

public final class CreateActivityViewModel extends BaseRefreshViewModel {
    public final Activity activity;
    public final ElnolixClient client;
    public final LiveData summary;
    public final MutableLiveData title;
    public final MutableLiveData location;
    public final MutableLiveData status;
    public final MutableLiveData startTime;
    public final MutableLiveData endTime;
    public final MutableLiveData selectedContacts;
    /** Set once the form details' participants were merged into the selection (CreateActivityObserver case 4). */
    public boolean participantsMerged;

    public CreateActivityViewModel(Activity activity, LocalDate baseDate, Contact[] contacts, ElnolixClient elnolixClient) {
        super();
        Intrinsics.checkNotNullParameter(elnolixClient, "client");
        this.activity = activity;
        this.client = elnolixClient;
        // summary follows resultLiveData through the mapping in ClientLambda(15); other code reads
        // its value as ActivityFormDetails.
        this.summary = Transformations.map(this.resultLiveData, new ClientLambda(15));
        this.title = new MutableLiveData(activity != null ? activity.title : null);
        // Location starts from the activity's note.
        this.location = new MutableLiveData(activity != null ? activity.note : null);
        this.status = new MutableLiveData(ActivityStatus.NORMAL);
        this.startTime = new MutableLiveData();
        this.endTime = new MutableLiveData();
        this.selectedContacts = new MutableLiveData(new LinkedHashSet());
        if (activity != null) {
            // Editing takes the times through DateUtils.toLocalDateTime, and the activity's status
            // replaces the NORMAL default.
            this.startTime.setValue(DateUtils.toLocalDateTime(activity.startDate));
            this.endTime.setValue(DateUtils.toLocalDateTime(activity.endDate));
            this.status.setValue(activity.status);
        } else {
            // A new activity with no base date falls back to today. Example: base date D gives a
            // default slot from 12:00 to 13:00 on D.
            if (baseDate == null) {
                baseDate = LocalDate.now();
            }
            this.startTime.setValue(baseDate.atTime(12, 0, 0));
            this.endTime.setValue(baseDate.atTime(13, 0, 0));
        }
        // The passed participants go into the empty LinkedHashSet in array order, and repeated
        // entries collapse into one.
        Object selected = this.selectedContacts.getValue();
        Intrinsics.checkNotNull(selected);
        CollectionsKt.addAll((Collection) selected, contacts);
    }

    @Override
    public final Object load(Continuation c) {
        Activity activity = this.activity;
        // The id is null for a new activity and is passed through Encoding.encode either way. The
        // response is decoded with the ActivityFormDetails serializer, and the call suspends
        // through the given continuation.
        String str = activity != null ? activity.id : null;
        ElnolixClient elnolixClient = this.client;
        elnolixClient.getClass();
        return elnolixClient.sendRequest("getActivityFormDetails", MapsKt.mapOf(new Pair("id", Encoding.encode(str))), ActivityFormDetails.Companion.serializer(), c);
    }
}
