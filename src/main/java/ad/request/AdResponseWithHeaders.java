/*
 * Adds the reply's header map to a successful response; its error is always null.
 */
package ad.request;

import java.util.Map;

/**
 * A response that also keeps the reply's headers.
 */
public final class AdResponseWithHeaders extends AdResponse {
    public final Map<String, String> headers;

    public AdResponseWithHeaders(int code, byte[] body, Map<String, String> headers) {
        super(code, body, null);
        this.headers = headers;
    }
}
