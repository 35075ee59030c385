/*
 * A static helper pair. start sets the static server and the HTTP client's base URL, and returns a
 * service built by the generated Dagger factories without any component; stop reverses both. await
 * turns the repositories' callback style into a blocking call. It passes a consumer that stores
 * the Result and releases a latch, then waits on that latch.
 */
package com.dravivel.data;

import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.data.web.NetworkModule_ProvideApiServiceFactory;
import com.dravivel.data.web.OkHttpClientProvider;
import com.dravivel.data.web.OkHttpClientProvider_ProvideUnsafeOkHttpClientFactory;
import com.dravivel.stub.newsapi.NewsApiServer;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static org.junit.Assert.assertTrue;

/**
 * Starts the local news API (stubs/com/dravivel/stub/newsapi) on a free port, points the app's HTTP
 * client at it (OkHttpClientProvider.server) and builds the API service as the Dagger component does.
 */
public final class LocalNewsApi {
    /**
     * Static so tests can build URLs from it. It is replaced on every start.
     */
    public static NewsApiServer server;

    public static ExcelsiorAPIService start() throws IOException {
        server = NewsApiServer.start(0);
        OkHttpClientProvider.server = server.url();
        return NetworkModule_ProvideApiServiceFactory.provideApiService(
                OkHttpClientProvider_ProvideUnsafeOkHttpClientFactory.provideUnsafeOkHttpClient());
    }

    public static void stop() {
        server.stop();
        OkHttpClientProvider.server = null;
    }

    /** Makes a repository call and waits for the Result it delivers to its consumer. */
    public static <T> Result<T> await(Consumer<ResultConsumer<T>> call) throws InterruptedException {
        // The AtomicReference carries the Result from the delivering thread to the waiting one.
        // The latch's countDown and await order the set before the get.
        AtomicReference<Result<T>> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.accept(r -> {
            result.set(r);
            done.countDown();
        });
        // After 20 seconds the test fails with no result. A consumer posted to the main looper
        // would not run while this thread blocks, which is why the PDF download uses AppRun.until
        // instead.
        assertTrue("no result", done.await(20, TimeUnit.SECONDS));
        return result.get();
    }
}
