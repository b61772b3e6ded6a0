/*
 * Lazily created singleton that downloads a resource synchronously over OkHttp and hands back the
 * response body stream. Each download takes a client from createHttpClient. That client is a copy
 * of the shared one, unless the previous call threw, in which case useNewClient makes it rebuild
 * the shared client first. A counter of calls in flight is kept only for logging. The caller owns
 * the returned stream and can close it through closeStream.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit.download;

import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.UrlParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ResourceDownloadService {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly constructed instance.
     */
    private static volatile ResourceDownloadService instance;
    private final boolean enableDownloadLogging = true;
    private final AtomicInteger activeHttpClientsCount = new AtomicInteger();
    private final AtomicBoolean useNewClient = new AtomicBoolean();
    private OkHttpClient client;

    private ResourceDownloadService() {
        initHttpClient();
    }

    private void initHttpClient() {
        // Only the read timeout is raised, to five minutes. Connect and write timeouts keep
        // OkHttp's defaults.
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.MINUTES);

        client = httpClientBuilder.build();
    }

    public static ResourceDownloadService getInstance() {
        if (instance == null) {
            synchronized (ResourceDownloadService.class) {
                if (instance == null) {
                    instance = new ResourceDownloadService();
                }
            }
        }

        return instance;
    }

    private Interceptor getProgressInterceptor() {
        // Wraps each response body so every read reports a percentage to DownloadLogger, keyed by
        // the request URL.
        return chain -> {
            final Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), (bytesRead, contentLength, done) -> {
                        // For example, 512 of 2048 bytes gives 25. A length of 0 reports 0. An
                        // unknown length of -1 gives a negative value, which prettyLog ignores.
                        final int progress = (contentLength != 0) ? (int) (100 * bytesRead / contentLength) : 0;
                        DownloadLogger.prettyLog(chain.request().url().toString(), progress);
                    }))
                    .build();
        };
    }

    /**
     * After a failed call the next caller gets a freshly built client; otherwise each call gets a
     * copy of the current one (okhttp3 copies through newBuilder, sharing the connection pool).
     * Synchronized so only one caller consumes the reset flag.
     */
    private synchronized OkHttpClient createHttpClient() {
        // Incremented here and decremented in the finally block of downloadImgSynchronous, so the
        // count covers calls between getting a client and execute returning.
        LogUtils.d("activeHttpClientCount: " + activeHttpClientsCount.incrementAndGet());
        if (useNewClient.getAndSet(false)) {
            LogUtils.d("Reset OkHttpClient state!");
            initHttpClient();
            return client;
        }
        return client.newBuilder().build();
    }

    public InputStream downloadImgSynchronous(final String listUrl, String storageAccessKey) throws Exception {
        // The access key is appended only to the URL that is fetched. The log line below prints
        // listUrl without it.
        final String resourceUrl = UrlParserUtils.appendStorageAccessKeyInUrl(listUrl, storageAccessKey);
        LogUtils.d("ResourceDownloadService:", " Resource Url : ", listUrl);
        long startTime = System.currentTimeMillis();
        Request request = new Request.Builder().url(resourceUrl).build();
        Response response = null;
        final OkHttpClient httpClient = createHttpClient();
        try {
            // execute blocks the calling thread until the headers arrive. On Android, running it
            // on the main thread throws NetworkOnMainThreadException.
            response = httpClient.newCall(request).execute();
        } catch (Exception e) {
            // mark last HTTP client as broken
            useNewClient.set(true);
            throw e;
        } finally {
            // Placed in finally so the count drops whether execute returns or throws.
            activeHttpClientsCount.decrementAndGet();
        }

        LogUtils.d(getClass().getSimpleName(), "Download time: " + (System.currentTimeMillis() - startTime) + " ms");

        if (!response.isSuccessful()) {
            // Any non-2xx status becomes a plain Exception carrying the HTTP reason phrase.
            throw new Exception(response.message());
        }

        // The stream keeps the connection open until it is closed, so the caller must close it,
        // for example with closeStream.
        return response.body().byteStream();
    }

    /**
     * Accepts null. An IOException on close is logged and not rethrown.
     */
    public void closeStream(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                LogUtils.e(getClass().getSimpleName() + " " + e.getMessage());
            }
        }
    }

}
