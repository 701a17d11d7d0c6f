// Stand-in for Retrofit's Response (renamed copy, package retrofit): the HTTP response and its converted body (null unless successful).
package retrofit;

import http.HttpResponse;

public final class Response<T> {
    public final HttpResponse raw;
    public final T body;

    public Response(HttpResponse raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}
