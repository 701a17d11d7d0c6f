// Stand-in for OkHttp's OkHttpClient (renamed copy, package okhttp): runs the app's interceptors, then real OkHttp.
package okhttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import chain.RealInterceptorChain;
import http.HttpRequest;
import http.HttpResponse;
import http.Interceptor;

public class OkHttpClient {
    public final List<Interceptor> interceptors;
    public final okhttp3.OkHttpClient real = new okhttp3.OkHttpClient();

    public OkHttpClient(Builder builder) {
        this.interceptors = new ArrayList<>(builder.interceptors);
    }

    public Call newCall(HttpRequest request) {
        return new Call(this, request);
    }

    public static final class Builder {
        public final List<Interceptor> interceptors = new ArrayList<>();
    }

    public static final class Call {
        public final OkHttpClient client;
        public final HttpRequest request;

        Call(OkHttpClient client, HttpRequest request) {
            this.client = client;
            this.request = request;
        }

        /**
         * A second execute on the same call is not refused here, unlike OkHttp, which throws
         * IllegalStateException.
         */
        public HttpResponse execute() throws IOException {
            return new RealInterceptorChain(client, 0, request).proceed(request);
        }
    }
}
