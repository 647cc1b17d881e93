/*
 * Fetches the homework list through the client's generic request call and decodes the reply as a
 * list of Homework. load overrides the base class's loader, and the fields expose the base class's
 * result and state streams under homework-specific names.
 */
package homework;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Homework;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Loads the homework list (native "homework"). errors carries load errors, loading() the refresh state. */
public final class HomeworkViewModel extends BaseRefreshViewModel {
    public final ElnolixClient client;
    /** The homework of the last result, empty while none has arrived. */
    public final LiveData homework;
    public final LiveData errors;

    public HomeworkViewModel(ElnolixClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        // Transformations.map is lazy, so the mapping runs only while homework has an active
        // observer.
        this.homework = Transformations.map(this.resultLiveData, new ClientLambda(22));
        // errors is the same LiveData object as resultState, not a copy.
        this.errors = this.resultState;
    }

    public final LiveData loading() {
        return asLiveData();
    }

    @Override
    public final Object load(Continuation continuation) {
        return this.client.sendRequest("homework", MapsKt.emptyMap(), BuiltinSerializersKt.ListSerializer(Homework.Companion.serializer()), continuation);
    }
}
