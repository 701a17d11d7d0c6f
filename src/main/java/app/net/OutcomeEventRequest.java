/*
 * Request named outcome with a fixed endpoint. buildPayload converts each y3 with buildEventJson,
 * drops null results, and hands the array to wrapEvents, which adds the timestamp and picks the
 * key by mode.
 */
package app.net;

import com.ironsource.y3;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OutcomeEventRequest extends BaseEventRequest {
    /**
     * mode selects the wrapping key: 2 gives InterstitialEvents and any other value gives events.
     */
    public OutcomeEventRequest(int mode) {
        this.mode = mode;
    }

    @Override
    public String getUrl() {
        return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3";
    }

    @Override
    public String buildPayload(ArrayList<y3> events, JSONObject baseParams) {
        // A null baseParams becomes an empty object, so wrapEvents does not take its null-params
        // branch.
        params = baseParams == null ? new JSONObject() : baseParams;
        JSONArray eventsArray = new JSONArray();
        // A null or empty list still yields a payload, with an empty array.
        if (!(events == null || events.isEmpty())) {
            for (y3 event : events) {
                JSONObject eventJson = BaseEventRequest.buildEventJson(event);
                if (eventJson != null) {
                    eventsArray.put(eventJson);
                }
            }
        }
        return wrapEvents(eventsArray);
    }

    @Override
    public String getName() {
        return "outcome";
    }
}
