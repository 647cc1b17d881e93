package grades;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.GradeRow;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Loads the grade rows (native "grades") and derives the weighted average per term from them.
 * errors carries the load errors, loading() the refresh state.
 */
public final class GradesViewModel extends BaseRefreshViewModel {
    public final ElnolixClient client;
    /** The rows of the last result, empty while none has arrived. */
    public final LiveData grades;
    /** Weighted average per GradeTerm over every row's grades. */
    public final LiveData gradeMap;
    public final LiveData errors;

    public GradesViewModel(ElnolixClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        this.grades = Transformations.map(this.resultLiveData, new ClientLambda(20));
        this.gradeMap = Transformations.map(this.grades, new ClientLambda(21));
        this.errors = this.resultState;
    }

    public final LiveData loading() {
        return asLiveData();
    }

    @Override
    public final Object load(Continuation continuation) {
        return this.client.sendRequest("grades", MapsKt.emptyMap(), BuiltinSerializersKt.ListSerializer(GradeRow.Companion.serializer()), continuation);
    }
}
