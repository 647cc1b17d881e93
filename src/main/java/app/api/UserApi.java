package app.api;

import service.annotations.Description;
import httpapi.Payload;
import service.annotations.Prefix;
import httpapi.StaticHeaders;

import com.solletor.elnolix.backend.RegisterUserRequest;
import com.solletor.elnolix.backend.RegisterUserResponse;
import com.solletor.elnolix.backend.School;

import async.Resumable;

import java.util.List;

/**
 * Served by ApiClient's base client, whose requests are still signed, but with no user secret.
 */
public interface UserApi {
    @StaticHeaders("Content-Type: application/json")
    @Prefix("register")
    Object registerUser(@Payload RegisterUserRequest registerUserRequest, Resumable<? super RegisterUserResponse> continuation);

    @Description("schools")
    Object getSchools(Resumable<? super List<School>> continuation);
}
