// Stand-in for OkHttp's HttpLoggingInterceptor (renamed copy, package logging): logs each call at level 1 (basic) or above.
package logging;

import android.util.Log;

import java.io.IOException;

import http.HttpRequest;
import http.HttpResponse;
import http.Interceptor;

public final class HttpLoggingInterceptor implements Interceptor {
    /** 0 none, 1 request and response lines. */
    public int level;

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        HttpRequest request = chain.request();
        if (level == 0) {
            return chain.proceed(request);
        }
        Log.i("OkHttp", "--> " + request.method + " " + request.url);
        long start = System.nanoTime();
        HttpResponse response = chain.proceed(request);
        // Any nonzero level gives just these two lines, unlike OkHttp, whose higher levels also
        // log headers and bodies.
        Log.i("OkHttp", "<-- " + response.code + " " + request.url + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        return response;
    }
}
