/*
 * Base for event batch requests. Subclasses supply the endpoint, the name and the payload builder,
 * and they share two helpers: buildEventJson, which turns one y3 into a JSON object, and
 * wrapEvents, which puts an event array into a copy of params.
 */
package app.net;

import android.text.TextUtils;

import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.y3;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEventRequest {

    public JSONObject params;
    public int mode;
    public String name;

    public abstract String getUrl();

    public abstract String buildPayload(ArrayList<y3> list, JSONObject baseParams);

    public abstract String getName();

    public static JSONObject buildEventJson(y3 event) {
        JSONObject result = null;
        try {
            JSONObject json = null;
            // A null or empty a() starts from a blank object. Malformed JSON there, or a failed
            // put, makes the method return null, so callers must skip null results.
            if (!TextUtils.isEmpty(event.a())) {
                json = new JSONObject(event.a());
            } else {
                json = new JSONObject();
            }
            json.put("eventId", event.c());
            json.put("timestamp", event.d());
            result = json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public final String wrapEvents(JSONArray events) {
        String name;
        try {
            JSONObject json = null;
            // If params is null, or if any step throws, the result is an empty string rather than
            // JSON.
            if (params != null) {
                // The copy leaves params itself untouched by the timestamp and array added below.
                json = new JSONObject(params.toString());
                json.put("timestamp", IronSourceUtils.getTimestamp());
                // Mode 2 stores the array under InterstitialEvents, and every other mode uses
                // events.
                if (mode != 2) {
                    name = "events";
                } else {
                    name = "InterstitialEvents";
                }
                json.put(name, events);
                return json.toString();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
