/*
 * JSON object preloaded with a single isInstalled entry set from the constructor's boolean.
 */
package app.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallStatusJson extends JSONObject {

    public InstallStatusJson(boolean state) throws JSONException {
        put("isInstalled", state);
    }
}
