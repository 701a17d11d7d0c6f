/*
 * Holds one event's fields as a JSON object, stamped at construction with the creation time as
 * epoch milliseconds (LogTimeUTC) and as a device-local string (LogTimeLocal). The put helpers log
 * and swallow JSON errors. putStringParam skips null values, so absent fields are left out rather
 * than written as null.
 */
package app.events2;

import app.bundle.FragmentLogger;
import app.services.ComponentProcessor;

import com.kidoz.sdk.api.general.utils.SDKLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public final class EventParams {

    public final String tag = EventParams.class.getName();

    /**
     * Creation time in epoch milliseconds; logEventEnd subtracts it from the current time to get
     * Duration.
     */
    public final long startTime;
    public JSONObject params;
    /**
     * Only startDurationEvent sets this; other events pass their level straight to queueEvent.
     */
    public int logLevel;

    public EventParams() {
        params = new JSONObject();
        DateFormat dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        startTime = System.currentTimeMillis();
        String timeUtc = String.valueOf(startTime);
        String timeLocal = dateFormat.format(new Date(System.currentTimeMillis()));
        try {
            params.put("LogTimeUTC", timeUtc);
            params.put("LogTimeLocal", timeLocal);
        } catch (Exception e) {
            ComponentProcessor.logError(e, new StringBuilder("Error when trying to add parameters to JsonObject: "), tag);
        }
    }

    /**
     * Takes the value first, unlike putStringParam; an existing key is overwritten.
     */
    public void putIntParam(int param, String paramName) {
        try {
            params.put(paramName, param);
        } catch (Exception e) {
            SDKLogger.printErrorLog(tag, FragmentLogger.appendErrorMessage(e, new StringBuilder("Error when trying to add parameter to JsonObject: ")));
        }
    }

    public void putStringParam(final String paramName, final String param) {
        if (param != null) {
            try {
                params.put(paramName, param);
            } catch (Exception e) {
                SDKLogger.printErrorLog(tag, FragmentLogger.appendErrorMessage(e, new StringBuilder("Error when trying to add parameter to JsonObject: ")));
            }
        }
    }
}
