/*
 * Runs one HTTP call per dispatch on the shared worker pool: run builds a fresh OkHttp client,
 * executes the request built from requestBuilder, and turns the reply or any failure into an
 * AdResponse that goes to the listener on that same worker thread. Because requestBuilder is kept,
 * the same task can be dispatched again after it changes.
 */
package ad.request;

import java.util.HashMap;

import app.ads.thread.ThreadHelper;
import http.HttpRequest;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one request of the mediation core on a worker thread and hands the outcome to the
 * listener there. The request can be changed between dispatches (a retry with another URL).
 */
public final class AdRequestTask implements Runnable {
    public final HttpRequest.RequestBuilder requestBuilder;
    public final ActivityListener listener;
    public final boolean followRedirects;

    /**
     * Bit 4 of defaults leaves followRedirects off.
     */
    public AdRequestTask(HttpRequest.RequestBuilder requestBuilder, ActivityListener listener,
                         boolean followRedirects, int defaults) {
        this.requestBuilder = requestBuilder;
        this.listener = listener;
        // Redirects are followed only when the caller asks and the 4 flag of defaults is clear:
        // defaults 0 with true gives true, defaults 4 with true gives false.
        this.followRedirects = (defaults & 4) == 0 && followRedirects;
    }

    public void dispatch() {
        ThreadHelper.workerPool.execute(this);
    }

    @Override
    public void run() {
        AdResponse result;
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .followRedirects(followRedirects)
                    .followSslRedirects(followRedirects)
                    .build();
            try (Response response = client.newCall(requestBuilder.build().toReal()).execute()) {
                ResponseBody body = response.body();
                HashMap<String, String> headers = new HashMap<>();
                for (String name : response.headers().names()) {
                    // One entry per header name, so a repeated header keeps only the value
                    // OkHttp's header() returns for it, the last one.
                    headers.put(name, response.header(name));
                }
                result = new AdResponseWithHeaders(response.code(), body != null ? body.bytes() : null, headers);
            }
        } catch (Throwable e) {
            // Any failure, from building the request to reading the body, becomes code -1 with no
            // body and the throwable as error.
            result = new AdResponse(-1, null, e);
        }
        // Without a listener the result is dropped.
        if (listener != null) {
            listener.onEvent(result);
        }
    }
}
