/*
 * Builds the networking stack once, in a static initializer: a JSON format, a certificate-pinned
 * client with a fixed interceptor chain, a Retrofit factory on BASE_URL with a JSON converter, and
 * the token-free UserApi. createAuthenticatedApi later copies every setting of that shared client
 * into a new builder, swaps in interceptors bound to a user token, and builds a BackendApi from
 * the shared Retrofit. The static fields are written only in the initializer, so the first use of
 * the class runs it, and an exception there leaves the class unusable for the rest of the process.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import network.HeaderInterceptor;
import network.StandardInterceptor;

import app.session.ActivityUtils;
import app.session.ClientLambda;
import app.session.ServiceHolder;

import collect.CollectionHelpers;
import collect.MutableCollections;

import retrofit.Retrofit;

import converter.SerializationConverterFactory;

import media.MediaTypeFactory;


import kotlinx.serialization.json.Json;

import adapters.SharedHolder;

import net.CertificatePin;
import net.MediaTypeValue;
import net.NetClient;
import net.NetClientBuilder;
import net.ParsedUrl;
import net.PinSet;
import net.UrlBuilder;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ApiClient {
    /** The app's own backend, and the host its certificate pins are for. */
    public static final String DEFAULT_BASE_URL = "https://api.service.example/v1/";
    public static final String DEFAULT_HOST = "api.service.example";
    /**
     * The backend's base URL: the Java system property elnolix.backend.url when set (the start and
     * the tests point it at the local stand-in server), else DEFAULT_BASE_URL. The pins apply to
     * DEFAULT_HOST only.
     */
    public static final String BASE_URL = System.getProperty("elnolix.backend.url", DEFAULT_BASE_URL);

    public static final NetClient clientConfig;
    public static final Json jsonFormat;
    public static final Retrofit retrofit;
    public static final UserApi userApi;

    static {
        ClientLambda clientLambda = new ClientLambda(4);
        jsonFormat = ActivityUtils.create(clientLambda);
        NetClientBuilder httpClientBuilder = new NetClientBuilder();
        ArrayList arrayList = new ArrayList();
        // Public key pins for the API host.
        for (String str : new String[]{"sha256/47GM2r1oKVCV3EKWepOuIaW4BcRxnIdf7BWFqggppQo=", "sha256/C594375s7XTYFScDDghnWVIr77Zb66pptoQEK5JWtig="}) {
            arrayList.add(new CertificatePin(DEFAULT_HOST, str));
        }
        PinSet pinSet = new PinSet(CollectionHelpers.toSet(arrayList), null);
        // A pin set unequal to the builder's current pinner clears its chain cleaner; an equal one
        // keeps it.
        if (!pinSet.equals(httpClientBuilder.certificatePinner)) {
            httpClientBuilder.certificateChainCleaner = null;
        }
        httpClientBuilder.certificatePinner = pinSet;
        ArrayList arrayList2 = httpClientBuilder.interceptors;
        arrayList2.add(new StandardInterceptor(2));
        arrayList2.add(new StandardInterceptor(1));
        // The signing interceptor goes last in the list and has a null secret, so requests from
        // this client are signed without any user token.
        arrayList2.add(new HmacAuthInterceptor(null));
        NetClient baseClient = new NetClient(httpClientBuilder);
        // Kept so that createAuthenticatedApi can copy its settings, dispatcher and connection
        // pool.
        clientConfig = baseClient;
        ServiceHolder serviceHolder = new ServiceHolder(6);
        serviceHolder.first = baseClient;
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, BASE_URL);
        ParsedUrl baseUrl = urlBuilder.build();
        ArrayList arrayList3 = baseUrl.pathSegments;
        // A base URL must end in "/", which leaves an empty last path segment (a path "/v1/" ends
        // with segment ""); otherwise this throw, inside the static initializer, reaches callers
        // as an ExceptionInInitializerError.
        if (!"".equals(arrayList3.get(arrayList3.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        serviceHolder.second = baseUrl;
        Json format = jsonFormat;
        Pattern pattern = MediaTypeValue.pattern;
        MediaTypeValue mediaType = MediaTypeFactory.parse("application/json");
        Intrinsics.checkNotNullParameter(format, "<this>");
        // Request and response bodies are converted with jsonFormat under the application/json
        // media type.
        SerializationConverterFactory serializationConverterFactory = new SerializationConverterFactory(mediaType, new SharedHolder(format));
        ((ArrayList) serviceHolder.third).add(serializationConverterFactory);
        Retrofit serviceFactory = serviceHolder.buildRetrofit();
        retrofit = serviceFactory;
        // The token-free API shares clientConfig, so its requests go through the null-secret
        // signer and carry no HeaderInterceptor.
        userApi = (UserApi) serviceFactory.create(UserApi.class);
    }

    // Copies the shared client and replaces its auth interceptors with ones bound to the user's token.
    public static BackendApi createAuthenticatedApi(String userToken) {
        // A null token throws here, before any client is built.
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        NetClient baseClient = clientConfig;
        baseClient.getClass();
        NetClientBuilder httpClientBuilder = new NetClientBuilder();
        // The dispatcher and connection pool are the same objects as the base client's, not new
        // ones, so both clients share them.
        httpClientBuilder.dispatcher = baseClient.dispatcher;
        httpClientBuilder.connectionPool = baseClient.connectionPool;
        ArrayList arrayList = httpClientBuilder.interceptors;
        MutableCollections.addAll(arrayList, (Iterable) baseClient.interceptors);
        MutableCollections.addAll(httpClientBuilder.networkInterceptors, (Iterable) baseClient.networkInterceptors);
        httpClientBuilder.eventListenerFactory = baseClient.eventListenerFactory;
        httpClientBuilder.retryOnConnectionFailure = baseClient.retryOnConnectionFailure;
        httpClientBuilder.authenticator = baseClient.authenticator;
        httpClientBuilder.followRedirects = baseClient.followRedirects;
        httpClientBuilder.followSslRedirects = baseClient.followSslRedirects;
        httpClientBuilder.cookieJar = baseClient.cookieJar;
        httpClientBuilder.cache = baseClient.cache;
        httpClientBuilder.dns = baseClient.dns;
        httpClientBuilder.proxy = baseClient.proxy;
        httpClientBuilder.proxySelector = baseClient.proxySelector;
        httpClientBuilder.proxyAuthenticator = baseClient.proxyAuthenticator;
        httpClientBuilder.socketFactory = baseClient.socketFactory;
        httpClientBuilder.sslSocketFactory = baseClient.sslSocketFactory;
        httpClientBuilder.trustManager = baseClient.trustManager;
        httpClientBuilder.connectionSpecs = baseClient.connectionSpecs;
        httpClientBuilder.certificatePinner = baseClient.certificatePinner;
        httpClientBuilder.protocols = baseClient.protocols;
        httpClientBuilder.hostnameVerifier = baseClient.hostnameVerifier;
        httpClientBuilder.callTimeout = baseClient.callTimeout;
        httpClientBuilder.connectTimeout = baseClient.connectTimeout;
        httpClientBuilder.readTimeout = baseClient.readTimeout;
        httpClientBuilder.certificateChainCleaner = baseClient.certificateChainCleaner;
        // The header interceptor is added before the filter below, so it is tested by the
        // predicate too.
        arrayList.add(new HeaderInterceptor(userToken));
        // removeIf walks the whole list and drops each interceptor that the ClientLambda(5)
        // predicate accepts, building a new ClientLambda for each element.
        arrayList.removeIf(interceptor -> (Boolean) new ClientLambda(5).invoke(interceptor));
        // Added after the filter, so the token-bound signer always survives and sits last in the
        // list.
        arrayList.add(new HmacAuthInterceptor(userToken));
        NetClient userClient = new NetClient(httpClientBuilder);
        Retrofit serviceFactory = retrofit;
        serviceFactory.getClass();
        // Starts from the shared Retrofit and then sets the token-bound client; each call builds a
        // new client and a new Retrofit, and nothing is cached.
        ServiceHolder serviceHolder = new ServiceHolder(serviceFactory);
        serviceHolder.first = userClient;
        Object api = serviceHolder.buildRetrofit().create(BackendApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (BackendApi) api;
    }
}
