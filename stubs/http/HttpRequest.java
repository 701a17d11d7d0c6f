// Stand-in for OkHttp's Request (renamed copy, package http): method, URL, headers and body of one call.
package http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp.RequestBody;

public class HttpRequest {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final RequestBody body;

    HttpRequest(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new LinkedHashMap<>(builder.headers);
        this.body = builder.body;
    }

    public okhttp3.Request toReal() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(url);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            b.header(h.getKey(), h.getValue());
        }
        return b.method(method, body == null ? null : body.real).build();
    }

    public static class RequestBuilder {
        public String url;
        public String method = "GET";
        public final Map<String, String> headers = new LinkedHashMap<>();
        public RequestBody body;

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Header names are case-sensitive here, while OkHttp's header() replaces a name in any
         * case.
         */
        public RequestBuilder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * Unlike OkHttp, no method or body check happens here, so a bad pair throws only in
         * toReal.
         */
        public RequestBuilder method(String method, RequestBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public RequestBuilder post(RequestBody body) {
            this.method = "POST";
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new HttpRequest(this);
        }
    }
}
