/*
 * Appends values to caller-owned builders and forwards a JSONException to a z2 listener, wrapped
 * in a new z1.
 */
package json;

import com.inmobi.media.z1;
import com.inmobi.media.z2;

import org.json.JSONException;

public final class JsonHelpers {
    /**
     * Appends unpadded lowercase hex, so 255 gives "ff" and -1 gives "ffffffff". It returns the
     * builder's entire text, not just the hex part.
     */
    public static String appendHex(int value, StringBuilder sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    public static StringBuilder startBuilder(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static void reportError(JSONException exception, z2 listener) {
        listener.a(new z1(exception));
    }
}
