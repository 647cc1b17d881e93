/*
 * Builds a real OkHttpClient from a NetClientBuilder, hands it to the http.OkHttpClient
 * superclass, and keeps each builder setting as a public final field. The static build runs before
 * any field is assigned, because super must be called first, so it reads only the builder. The two
 * interceptor lists are copied, while the other values are stored as the builder holds them.
 */
package net;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Stands for OkHttp's OkHttpClient built from a builder: the settings as fields (read back when a
 * client is copied), and the real OkHttpClient built from them, which makes the calls.
 */
public final class NetClient extends http.OkHttpClient {
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Cache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final List<ConnectionSpec> connectionSpecs;
    public final PinSet certificatePinner;
    public final List<Protocol> protocols;
    public final HostnameVerifier hostnameVerifier;
    public final Object certificateChainCleaner;
    /**
     * Timeouts are in milliseconds, matching the TimeUnit that build passes to OkHttp, where zero
     * means no timeout.
     */
    public final int callTimeout;
    public final int connectTimeout;
    public final int readTimeout;

    public NetClient(NetClientBuilder builder) {
        super(build(builder));
        this.dispatcher = builder.dispatcher;
        this.connectionPool = builder.connectionPool;
        // List.copyOf makes an unmodifiable snapshot and throws on a null list or element, so
        // later changes to the builder's lists do not reach these fields.
        this.interceptors = List.copyOf(builder.interceptors);
        this.networkInterceptors = List.copyOf(builder.networkInterceptors);
        this.eventListenerFactory = builder.eventListenerFactory;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.authenticator = builder.authenticator;
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.cookieJar = builder.cookieJar;
        this.cache = builder.cache;
        this.dns = builder.dns;
        this.proxy = builder.proxy;
        this.proxySelector = builder.proxySelector;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.socketFactory = builder.socketFactory;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.trustManager = builder.trustManager;
        this.connectionSpecs = builder.connectionSpecs;
        this.certificatePinner = builder.certificatePinner;
        this.protocols = builder.protocols;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.certificateChainCleaner = builder.certificateChainCleaner;
        this.callTimeout = builder.callTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    private static OkHttpClient build(NetClientBuilder builder) {
        // Every setting in this chain is applied unconditionally. This includes certificatePinner,
        // whose pinner() supplies OkHttp's pinner, so builder.certificatePinner must be non-null.
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .dispatcher(builder.dispatcher)
                .connectionPool(builder.connectionPool)
                .eventListenerFactory(builder.eventListenerFactory)
                .retryOnConnectionFailure(builder.retryOnConnectionFailure)
                .authenticator(builder.authenticator)
                .followRedirects(builder.followRedirects)
                .followSslRedirects(builder.followSslRedirects)
                .cookieJar(builder.cookieJar)
                .cache(builder.cache)
                .dns(builder.dns)
                .proxy(builder.proxy)
                .proxyAuthenticator(builder.proxyAuthenticator)
                .socketFactory(builder.socketFactory)
                .connectionSpecs(builder.connectionSpecs)
                .certificatePinner(builder.certificatePinner.pinner())
                .protocols(builder.protocols)
                .hostnameVerifier(builder.hostnameVerifier)
                .callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        // The selector is set only when it is non-null, so a null one leaves OkHttp's default
        // selector in place.
        if (builder.proxySelector != null) {
            real.proxySelector(builder.proxySelector);
        }
        // OkHttp takes the socket factory and trust manager as a pair. If either is null, both are
        // skipped and OkHttp keeps its default TLS setup, while the fields still record whichever
        // one was set.
        if (builder.sslSocketFactory != null && builder.trustManager != null) {
            real.sslSocketFactory(builder.sslSocketFactory, builder.trustManager);
        }
        // Interceptors are added in list order, which is the order OkHttp runs them on each call.
        // Network interceptors run only for requests that reach the network.
        for (Interceptor interceptor : builder.interceptors) {
            real.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : builder.networkInterceptors) {
            real.addNetworkInterceptor(interceptor);
        }
        // Each NetClient builds its own OkHttp client. Clients reuse threads and connections only
        // when their builders pass the same dispatcher and connection pool.
        return real.build();
    }
}
