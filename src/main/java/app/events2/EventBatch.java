/*
 * Carries a batch of events for upload and converts between it and the server's JSON. toString
 * builds the request body from deviceParams and entries. parseResponseStatus reads the reply into
 * a ResultData whose Boolean is true only for error code 1000.
 */
package app.events2;

import com.kidoz.sdk.api.general.utils.SDKLogger;
import com.kidoz.sdk.api.server_connect.ResponseStatus;
import com.kidoz.sdk.api.server_connect.ResultData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventBatch {

    /**
     * Device-wide fields sent once per batch under DeviceParams; toString yields null while this
     * is null.
     */
    public JSONObject deviceParams;
    public ArrayList<EventParams> entries;

    /*Method used to parse response status*/
    public static ResultData<Boolean> parseResponseStatus(final String response) {
        // Reads only the first element of the reply array, which must be a JSON object. success
        // sets the successful flag, and a non-null messageCode takes precedence over errorMessage
        // as the error code.
        final ResultData<Boolean> data = new ResultData<>();
        // Parse response status
        ResponseStatus status = new ResponseStatus();
        try {
            JSONArray statusArray = new JSONArray(response);
            if (statusArray.length() > 0) {
                JSONObject statusObject = statusArray.getJSONObject(0);
                if (statusObject != null) {
                    if (!statusObject.isNull("success")) {
                        status.setIsSuccessful(statusObject.getBoolean("success"));
                    }
                    if (statusObject.has("messageCode") && !statusObject.isNull("messageCode")) {
                        status.setErrorCode(statusObject.getString("messageCode"));
                    } else if (statusObject.has("errorMessage") && !statusObject.isNull("errorMessage")) {
                        status.setErrorCode(statusObject.getString("errorMessage"));
                    }
                }
            }
        } catch (JSONException e) {
            SDKLogger.printErrorLog("Error parsing response status: " + e.getMessage());
            // Discards fields set before the failure, so a partly read reply is reported as a
            // fresh default status.
            status = new ResponseStatus();
        }
        data.setResponseStatus(status);
        // getString coerces numbers, so [{"success":true,"messageCode":1000}] gives true; a reply
        // whose only code is errorMessage "1000" also gives true.
        if (data.getResponseStatus().getErrorCode() != null && data.getResponseStatus().getErrorCode().equals(String.valueOf(1000))) {
            data.setData(true);
        } else {
            data.setData(false);
        }
        return data;
    }

    /**
     * Produces {"DeviceParams":{...},"Entries":[{"EventParams":{...}},...]} with one wrapper per
     * entry in list order. Returns null when deviceParams is null, entries is null or empty, or
     * building throws, and EventSyncTask sends nothing for null.
     */
    @Override
    public synchronized String toString() {
        String bulkString = null;
        if (deviceParams != null && entries != null && entries.size() > 0) {
            try {
                JSONObject bulkObject = new JSONObject();
                bulkObject.put("DeviceParams", this.deviceParams);
                JSONArray entriesArray = new JSONArray();
                for (EventParams ep : entries) {
                    JSONObject eventParams = new JSONObject();
                    eventParams.put("EventParams", ep.params);
                    entriesArray.put(eventParams);
                }
                bulkObject.put("Entries", entriesArray);
                bulkString = bulkObject.toString();
            } catch (Exception e) {
                SDKLogger.printErrorLog("OooOo", "Error when trying to create JSONObject from Bulk : " + e.getMessage());
                bulkString = null;
            }
        }
        return bulkString;
    }
}
