/*
 * Dagger module that gives one shared OkHttpClient using the platform's default trust store and
 * host name check. Every request passes through an interceptor that can send it to another server.
 * The interceptor reads the static server field on each request, so changing the field affects
 * later calls without rebuilding the client.
 */
package com.dravivel.data.web;


import dagger.Module;
import dagger.Provides;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.inject.Singleton;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Module
public class OkHttpClientProvider {

    /**
     * Server that every request goes to instead of the host in its URL, e.g. "http://127.0.0.1:8080";
     * the path and query stay. Null, the default, keeps the hosts the code names. Read from the
     * system property "excelsior.server" and settable before a run.
     */
    public static volatile String server = System.getProperty("excelsior.server");

    public static final Interceptor HOST_REWRITE = chain -> {
        // HttpUrl.parse returns null for a value it cannot read, such as one without a scheme. A
        // bad setting then falls back to the original host instead of failing.
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        if (target == null) return chain.proceed(chain.request());
        // Only the scheme, host and port are replaced; the path, query, method, headers and body
        // of the request are kept.
        HttpUrl url = chain.request().url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    };

    /**
     * A client that checks TLS certificates and host names against the platform defaults.
     */
    @Provides
    @Singleton
    public static OkHttpClient provideUnsafeOkHttpClient() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default CA certificates.
            tmf.init((KeyStore) null);
            // Takes the first trust manager, which the default algorithm supplies as an
            // X509TrustManager.
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    .addInterceptor(HOST_REWRITE)
                    .build();
        } catch (Exception e) {
            // Setup failures are rethrown unchecked, so the provider method needs no throws
            // clause.
            throw new RuntimeException(e);
        }
    }
}
