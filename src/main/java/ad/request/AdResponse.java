/*
 * Holds one request outcome and parses its body as a JSON object on demand; a failed call carries
 * code -1 from AdRequestTask with the error set.
 */
package ad.request;

import org.json.JSONObject;

/**
 * The outcome of one HTTP request of the mediation core: the status code and body, or the error
 * that stopped it.
 */
public class AdResponse {
    public final int code;
    public final byte[] body;
    public final Throwable error;

    public AdResponse(int code, byte[] body, Throwable error) {
        this.code = code;
        this.body = body;
        this.error = error;
    }

    /**
     * The body as a JSON object; null when there is no body or it is not a JSON object.
     */
    public JSONObject toJson() {
        if (body == null || body.length == 0) {
            return null;
        }
        try {
            // Decoded as UTF-8; text that is a JSON array or not JSON throws and yields null.
            return new JSONObject(new String(body, "UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
