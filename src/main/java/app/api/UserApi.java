/*
 * Retrofit service reached through ApiClient.userApi, on the shared client without a user token:
 * registers a user with an explicit JSON content type and lists schools.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Headers;

import com.solletor.elnolix.backend.RegisterUserRequest;
import com.solletor.elnolix.backend.RegisterUserResponse;
import com.solletor.elnolix.backend.School;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface UserApi {
    @Headers("Content-Type: application/json")
    @POST("register")
    Object registerUser(@Body RegisterUserRequest registerUserRequest, Continuation<? super RegisterUserResponse> continuation);

    @GET("schools")
    Object getSchools(Continuation<? super List<School>> continuation);
}
