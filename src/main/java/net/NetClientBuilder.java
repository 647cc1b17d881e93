/*
 * Holds one OkHttp client setup as public mutable fields, which callers set before NetClient reads
 * them. Most fields start from a shared static DEFAULTS client. The dispatcher, connection pool
 * and interceptor lists are new for each builder, and the rest start null or at PinSet.DEFAULT.
 */
package net;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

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
import okhttp3.Protocol;

/**
 * Stands for OkHttp's OkHttpClient.Builder, whose settings the app reads and writes as fields.
 * They start at OkHttp's defaults; NetClient(builder) builds the real OkHttpClient from them.
 */
public final class NetClientBuilder {
    /**
     * Built once when the class loads and read only through its getters, so the starting values
     * follow the OkHttp library in use.
     */
    private static final okhttp3.OkHttpClient DEFAULTS = new okhttp3.OkHttpClient();

    /**
     * Created fresh for each builder, so two builders share no dispatcher or connection pool
     * through these fields.
     */
    public Dispatcher dispatcher = new Dispatcher();
    public ConnectionPool connectionPool = new ConnectionPool();
    public ArrayList<Interceptor> interceptors = new ArrayList<>();
    public ArrayList<Interceptor> networkInterceptors = new ArrayList<>();
    public EventListener.Factory eventListenerFactory = DEFAULTS.eventListenerFactory();
    public boolean retryOnConnectionFailure = DEFAULTS.retryOnConnectionFailure();
    public Authenticator authenticator = DEFAULTS.authenticator();
    public boolean followRedirects = DEFAULTS.followRedirects();
    public boolean followSslRedirects = DEFAULTS.followSslRedirects();
    public CookieJar cookieJar = DEFAULTS.cookieJar();
    /**
     * Null means no cache is set. The proxy, proxySelector, sslSocketFactory and trustManager
     * fields below also start null rather than at DEFAULTS' values.
     */
    public Cache cache = null;
    public Dns dns = DEFAULTS.dns();
    public Proxy proxy = null;
    public ProxySelector proxySelector = null;
    public Authenticator proxyAuthenticator = DEFAULTS.proxyAuthenticator();
    public SocketFactory socketFactory = DEFAULTS.socketFactory();
    public SSLSocketFactory sslSocketFactory = null;
    public X509TrustManager trustManager = null;
    public List<ConnectionSpec> connectionSpecs = DEFAULTS.connectionSpecs();
    /**
     * PinSet.DEFAULT holds no pins, so its pinner() builds a CertificatePinner with nothing to
     * check.
     */
    public PinSet certificatePinner = PinSet.DEFAULT;
    public List<Protocol> protocols = DEFAULTS.protocols();
    public HostnameVerifier hostnameVerifier = DEFAULTS.hostnameVerifier();
    public Object certificateChainCleaner = null;
    /**
     * All three timeouts are in milliseconds, as the Millis getters return them.
     */
    public int callTimeout = DEFAULTS.callTimeoutMillis();
    public int connectTimeout = DEFAULTS.connectTimeoutMillis();
    public int readTimeout = DEFAULTS.readTimeoutMillis();
}
