// Stand-in for OkHttp's RealInterceptorChain (renamed copy, package chain): calls the client's interceptors in turn; the last link sends the request with real OkHttp.
package chain;

import java.io.IOException;

import http.HttpRequest;
import http.HttpResponse;
import http.Interceptor;
import okhttp.OkHttpClient;

public final class RealInterceptorChain implements Interceptor.Chain {
    public final OkHttpClient client;
    public final int index;
    public final HttpRequest request;

    public RealInterceptorChain(OkHttpClient client, int index, HttpRequest request) {
        this.client = client;
        this.index = index;
        this.request = request;
    }

    @Override
    public HttpRequest request() {
        return request;
    }

    @Override
    public HttpResponse proceed(HttpRequest request) throws IOException {
        if (index < client.interceptors.size()) {
            // A null result from an interceptor passes straight back here, where OkHttp's chain
            // throws NullPointerException for it.
            return client.interceptors.get(index).intercept(new RealInterceptorChain(client, index + 1, request));
        }
        try (okhttp3.Response response = client.real.newCall(request.toReal()).execute()) {
            return new HttpResponse(response);
        }
    }
}
