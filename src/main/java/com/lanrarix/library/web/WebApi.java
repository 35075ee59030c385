/*
 * Holds one shared Retrofit and OkHttpClient, built lazily from apiURL and TIMEOUT_REQUEST on
 * first use. The setters clear the cached instances so the next getClient rebuilds with the new
 * values. setApplication must come before isConnected, and setApiURL before getClient. Also offers
 * JSON request-body helpers and named HTTP status codes.
 */
package com.lanrarix.library.web;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;

public class WebApi {
    
    /**
     * Written as a full header line, while APP_JSON is the bare media type used for request
     * bodies.
     */
    public static final String CONTENT_TYPE_JSON = "Content-Type: application/json";
    public static final String APP_JSON = "application/json";

    /**
     * Must be set through setApplication before isConnected() is called, because it is the Context
     * that method queries.
     */
    private static Application application;
    private static Retrofit mRetrofitInstance;
    private static OkHttpClient mOkHttpClient;
    /**
     * Seconds, applied alike to the call, connect, read and write timeouts.
     */
    private static long TIMEOUT_REQUEST = 15L;
    private static String apiURL;
    
    public static void setApplication(Application app) {
        application = app;
    }

    public static void setApiURL(String api) {
        apiURL = api;
        // Only the Retrofit instance is cleared; the OkHttpClient is kept because the URL does not
        // affect it.
        mRetrofitInstance = null;
    }

    public static void setTimeoutRequest(int timeout) {
        TIMEOUT_REQUEST = timeout;
        mRetrofitInstance = null;
        // Both caches are cleared so the next getClient uses the new timeout; for example 30 gives
        // 30 s for each limit.
        mOkHttpClient = null;
    }

    public static Retrofit getClient() {
        if (mRetrofitInstance == null) {
            // apiURL must already be set; Retrofit rejects a null base URL and, by its own rule,
            // one whose path does not end in a slash.
            mRetrofitInstance = new Retrofit.Builder()
                    .baseUrl(apiURL)
                    .client(getOkHttpClient())
                    .build();
        }
        return mRetrofitInstance;
    }

    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = getUnsafeOkHttpClient(TIMEOUT_REQUEST).build();
        }
        return mOkHttpClient;
    }

    /**
     * Returns a builder rather than a client so callers can add settings; each call creates a new
     * one.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClient(long timeout) {
        try {
            final TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store; its first
            // trust manager is handed to both the SSL context and OkHttp.
            tmf.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{defaultTrustManager}, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, defaultTrustManager);
            builder.callTimeout(timeout, TimeUnit.SECONDS)
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS);
            // Hostname checks use HttpsURLConnection's default verifier.
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            return builder;
        } catch (Exception e) {
            // Any setup error is rethrown unchecked, so getOkHttpClient and getClient throw rather
            // than return null.
            throw new RuntimeException(e);
        }
    }

    public static boolean isConnected() {
        return isConnected(application);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager conn  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = conn != null ? conn.getActiveNetworkInfo() : null;
        
        // False when there is no ConnectivityManager or no active network.
        return network != null && network.isConnected();
    }

    public static RequestBody requestBody(String json) {
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        return RequestBody.create(MediaType.parse(APP_JSON), json);
    }

    public static RequestBody requestBody(JSONObject json) {
        return requestBody(json.toString());
    }

    /**
     * HTTP status codes grouped by class; Request.onResponse routes responses by the same hundred
     * ranges.
     */
    public interface CODIGO_SERVIDOR {
        /* Información */
        int CONTINUE = 100,
            SWITCHING_PROTOCOL = 101,
            PROCESSING = 102;

        /* Exitosas */
        int OK = 200,
            CREATED = 201,
            ACCEPTED = 202,
            NON_AUTHORITATIVE_INFORMATION = 203,
            NO_CONTENT = 204,
            RESET_CONTENT = 205,
            PARTIAL_CONTENT = 206,
            MULTI_STATUS = 207,
            IM_USER = 226;

        /* Redirecciones */
        int MULTIPLE_CHOICES = 300,
            MOVED_PERMANENTLY = 301,
            FOUND = 302,
            SEE_OTHER = 303,
            NOT_MODIFIED = 304,
            USE_PROXY = 305,
            UNUSED = 306,
            TEMPORARY_REDIRECT = 307,
            PERMANENT_REDIRECT = 308;

        /* Cliente */
        int BAD_REQUEST = 400,
            UNAUTHORIZED = 401,
            PAYMENT_REQUIRED = 402,
            FORBIDDEN = 403,
            NOT_FOUND = 404,
            METHOD_NOT_ALLOWED = 405,
            NOT_ACCEPTABLE = 406,
            PROXY_AUTHENTICATION_REQUIRED = 407,
            REQUEST_TIMEOUT = 408,
            CONFLICT = 409,
            GONE = 410,
            LENGTH_REQUIRED = 411,
            PRECONDITION_FAILED = 412,
            PAYLOAD_TOO_LARGE = 413,
            URI_TOO_LONG = 414,
            UNSUPPORTED_MEDIA_TYPE = 415,
            REQUESTED_RANGE_NOT_SATISFIABLE = 416,
            EXPECTATION_FAILED = 417,
            TEAPOT = 418,
            MISDIRECTED_REQUEST = 421,
            UNPROCESSABLE_ENTITY = 422,
            LOCKED = 423,
            FAILED_DEPENDENCY = 424,
            UNAVAILABLE_FOR_LEGAL_REASONS = 451,
            UPGRADE_REQUIRED = 426,
            PRECONDITION_REQUIRED = 428,
            TOO_MANY_REQUEST = 429,
            REQUEST_HEADER_FIELDS_TOO_LARGE = 431;

        /* Servidor */
        int INTERNAL_SERVER_ERROR = 500,
            NOT_IMPLEMENTED = 501,
            BAD_GATEWAY = 502,
            SERVICE_UNAVAILABLE = 503,
            GATEWAY_TIMEOUT = 504,
            HTTP_VERSION_NOT_SUPPORTED = 505,
            VARIANT_ALSO_NEGOTIATES = 506,
            INSUFFICIENT_STORAGE = 507,
            LOOP_DETECTED = 508,
            NOT_EXTENDED = 510,
            NETWORK_AUTHENTICATION_REQUIRED = 511;
    }
}
