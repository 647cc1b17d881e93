/*
 * Fetches absence registrations: load sends the "absenceRegistrations" request through the client
 * given to the constructor, and liveAbsences is derived once, in the constructor, from the
 * inherited resultLiveData using ClientLambda(10).
 */
package app.absence.list;

import androidx.lifecycle.O_2;
import androidx.lifecycle.e0_2;

import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration;

import I5.u_2;

public final class AbsenceRepository extends BaseRefreshViewModel {
    public final ElnolixClient client;
    public final O_2 liveAbsences;

    public AbsenceRepository(ElnolixClient elnolixClient) {
        super();
        this.client = elnolixClient;
        this.liveAbsences = e0_2.k(resultLiveData, new ClientLambda(10));
    }

    @Override
    public final Object load(kotlin.coroutines.Continuation continuation) {
        ElnolixClient elnolixClient = this.client;
        // The response is decoded with a serializer that G6.d_2.a builds from
        // AbsenceRegistration's own serializer.
        u6.c_2 listSerializer = G6.d_2.a(AbsenceRegistration.Companion.serializer());
        return elnolixClient.sendRequest("absenceRegistrations", u_2.p, listSerializer, continuation);
    }
}
