// Stand-in for OkHttp's Interceptor (renamed copy, package http): sees each request and its response.
package http;

import java.io.IOException;

public interface Interceptor {
    HttpResponse intercept(Chain chain) throws IOException;

    interface Chain {
        HttpRequest request();

        HttpResponse proceed(HttpRequest request) throws IOException;
    }
}
