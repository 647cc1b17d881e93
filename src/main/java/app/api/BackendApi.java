/*
 * Retrofit service for the signed-in user's endpoints, built by ApiClient.createAuthenticatedApi
 * so its calls go through the token-bound client. Each method is a coroutine-style call whose
 * final Continuation receives the decoded body, and each relative path resolves against the base
 * URL.
 */
package app.api;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;

import com.solletor.elnolix.Configuration;
import com.solletor.elnolix.Membership;
import com.solletor.elnolix.backend.AuthTokenResponse;
import com.solletor.elnolix.backend.EventAbsenceRegisteredRequest;
import com.solletor.elnolix.backend.ProfilePictureUploadUrlResponse;
import com.solletor.elnolix.backend.UpdateNotificationSubscriptionRequest;
import com.solletor.elnolix.backend.VerifyPurchaseRequest;

public interface BackendApi {
    @GET("auth/events")
    Object getAuthEvents(Continuation<? super AuthTokenResponse> continuation);

    @GET("configuration")
    Object getConfiguration(Continuation<? super Configuration> continuation);

    @GET("school/picture-upload-url")
    Object getProfilePictureUploadUrl(Continuation<? super ProfilePictureUploadUrlResponse> continuation);

    @GET("membership")
    Object getMembership(Continuation<? super Membership> continuation);

    /**
     * The token argument fills the {token} path segment; the Response wrapper hands the caller the
     * HTTP status even though there is no body to decode.
     */
    @PUT("device/{token}")
    Object updateDeviceSubscription(@Path("token") String str, @Body UpdateNotificationSubscriptionRequest updateNotificationSubscriptionRequest, Continuation<? super Response<Unit>> continuation);

    @DELETE("device/{token}")
    Object deleteDevice(@Path("token") String str, Continuation<? super Response<Unit>> continuation);

    @POST("purchase")
    Object verifyPurchase(@Body VerifyPurchaseRequest verifyPurchaseRequest, Continuation<? super Membership> continuation);

    /**
     * Returns Unit, so only the success or failure of the call matters.
     */
    @POST("event/absence_registered")
    Object registerEventAbsence(@Body EventAbsenceRegisteredRequest eventAbsenceRegisteredRequest, Continuation<? super Unit> continuation);
}
