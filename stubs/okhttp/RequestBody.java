// Stand-in for OkHttp's RequestBody (renamed copy, package okhttp): request content, handing on to okhttp3.RequestBody.
package okhttp;

import java.io.IOException;

import io.Buffer;

public class RequestBody {
    public final okhttp3.RequestBody real;

    public RequestBody(okhttp3.RequestBody real) {
        this.real = real;
    }

    /** UTF-8 text with the given type (null: no Content-Type). */
    public static RequestBody create(String content, MediaType type) {
        return new RequestBody(okhttp3.RequestBody.create(content, type == null ? null : type.real));
    }

    /** UTF-8 text with the given type (null: no Content-Type), in the type-first order. */
    public static RequestBody create(MediaType type, String content) {
        return create(content, type);
    }

    public void writeTo(Buffer sink) throws IOException {
        real.writeTo(sink.real);
    }
}
