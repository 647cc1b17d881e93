package app.api;

import core.VoidResult;

import rest.ApiResponse;

import service.annotations.Description;
import service.annotations.Label;
import service.annotations.PathParam;
import httpapi.Payload;
import service.annotations.Prefix;
import service.annotations.Suffix;

import async.Resumable;

import com.solletor.elnolix.Configuration;
import com.solletor.elnolix.Membership;
import com.solletor.elnolix.backend.AuthTokenResponse;
import com.solletor.elnolix.backend.EventAbsenceRegisteredRequest;
import com.solletor.elnolix.backend.ProfilePictureUploadUrlResponse;
import com.solletor.elnolix.backend.UpdateNotificationSubscriptionRequest;
import com.solletor.elnolix.backend.VerifyPurchaseRequest;

/**
 * Paths have no leading slash, so they resolve beneath the base URL, which ApiClient requires to
 * end in /. Instances come from ApiClient.createAuthenticatedApi, which binds them to one user's
 * token.
 */
public interface BackendApi {
    @Description("auth/events")
    Object getAuthEvents(Resumable<? super AuthTokenResponse> continuation);

    @Description("configuration")
    Object getConfiguration(Resumable<? super Configuration> continuation);

    @Description("school/picture-upload-url")
    Object getProfilePictureUploadUrl(Resumable<? super ProfilePictureUploadUrlResponse> continuation);

    @Description("membership")
    Object getMembership(Resumable<? super Membership> continuation);

    @Suffix("device/{token}")
    Object updateDeviceSubscription(@PathParam("token") String str, @Payload UpdateNotificationSubscriptionRequest updateNotificationSubscriptionRequest, Resumable<? super ApiResponse<VoidResult>> continuation);

    @Label("device/{token}")
    Object deleteDevice(@PathParam("token") String str, Resumable<? super ApiResponse<VoidResult>> continuation);

    @Prefix("purchase")
    Object verifyPurchase(@Payload VerifyPurchaseRequest verifyPurchaseRequest, Resumable<? super Membership> continuation);

    @Prefix("event/absence_registered")
    Object registerEventAbsence(@Payload EventAbsenceRegisteredRequest eventAbsenceRegisteredRequest, Resumable<? super VoidResult> continuation);
}
