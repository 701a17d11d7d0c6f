// Stand-in for OkHttp's Response (renamed copy, package http): status, headers and the body read whole.
package http;

import java.io.IOException;

import payload.ResponsePayload;

public class HttpResponse {
    public final int code;
    public final String message;
    public final okhttp3.Headers headers;
    public final ResponsePayload body;

    public HttpResponse(okhttp3.Response real) throws IOException {
        this.code = real.code();
        this.message = real.message();
        this.headers = real.headers();
        // The body is read whole here, so unlike OkHttp's one-shot stream it can be read again.
        this.body = new ResponsePayload(real.body() == null ? "" : real.body().string());
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public String header(String name, String defaultValue) {
        String value = headers.get(name);
        return value != null ? value : defaultValue;
    }
}
