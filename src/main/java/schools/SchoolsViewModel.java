package schools;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.api.ApiClient;
import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;

import kotlin.coroutines.Continuation;

/**
 * The schools screen's data: the backend's schools (UserApi.getSchools), refreshed when stale.
 * schools is the last loaded list (empty until one arrives), exception the load errors, and
 * asLiveData() the refreshing state.
 */
public final class SchoolsViewModel extends BaseRefreshViewModel {
    public final LiveData schools;
    public final LiveData exception;

    public SchoolsViewModel() {
        this.schools = Transformations.map(this.resultLiveData, new ClientLambda(20));
        this.exception = this.resultState;
    }

    @Override
    public final Object load(Continuation continuation) {
        return ApiClient.userApi.getSchools(continuation);
    }
}
