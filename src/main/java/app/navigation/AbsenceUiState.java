package app.navigation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Activity;

import java.util.Collections;
import java.util.List;

import app.session.BaseRefreshViewModel;
import app.session.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The teacher's activities still lacking an absence registration, loaded with the native action
 * "missingAbsenceRegistrations" (a list of Activity). Registering an absence answers the updated
 * list, which RegisterAbsence's submission writes into resultLiveData.
 */
public final class AbsenceUiState extends BaseRefreshViewModel {
    public final ElnolixClient client;
    public final LiveData<List<Activity>> items;

    public AbsenceUiState(ElnolixClient client) {
        this.client = client;
        this.items = Transformations.map(this.resultLiveData, (Function1<Object, List<Activity>>) result -> {
            Object value = result == null ? null : ((Result) result).value;
            return value == null ? Collections.emptyList() : (List<Activity>) value;
        });
    }

    /** Whether a load is running (the spinner's state). */
    public final LiveData getState() {
        return asLiveData();
    }

    @Override
    public final Object load(kotlin.coroutines.Continuation continuation) {
        return this.client.sendRequest("missingAbsenceRegistrations", Collections.emptyMap(), BuiltinSerializersKt.ListSerializer(Activity.Companion.serializer()), continuation);
    }
}
