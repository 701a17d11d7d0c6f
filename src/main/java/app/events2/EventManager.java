/*
 * Builds analytics events and sends each one straight away as a one-entry batch. The log methods
 * fill an EventParams and call queueEvent. queueEvent drops events above logLevel, adds shared
 * fields through addCommonParams and device fields through buildDeviceParams, then passes the
 * EventBatch to syncEvents, which starts an EventSyncTask from the main looper. Timed events use
 * two calls with one id: startDurationEvent parks params in pendingEvents, and logEventEnd adds
 * the elapsed time and queues them.
 */
package app.events2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;

import com.kidoz.sdk.api.KidozSDK;
import com.kidoz.sdk.api.general.utils.SDKLogger;
import com.kidoz.sdk.api.general.utils.ScreenUtils;
import com.kidoz.sdk.api.general.utils.SdkDeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.bundle.FragmentLogger;
import app.timezone.TimeZoneHelper;

import org.json.JSONObject;

public final class EventManager {

    /**
     * Created lazily by getInstance, which runs init only at creation, so later calls ignore their
     * context.
     */
    public static EventManager instance;

    /**
     * Written into every event as SessionID. init sets it from the server's SessionID (0 when
     * absent), or to -1 when called without params.
     */
    public long sessionId;
    /**
     * An event is sent only when its level is at most this. With the default 0, ad clicks and
     * impressions (level 0) go out, while content clicks and duration events (level 1) are
     * dropped.
     */
    public int logLevel;
    public String developerId;
    public String userReferral;
    /**
     * Static and created on the first syncEvents call, bound to the main looper.
     */
    public static EventHandler handler;

    /**
     * Open duration events keyed by the caller's id. A repeated startDurationEvent id replaces the
     * earlier entry, and logEventEnd removes the entry after queueing it.
     */
    public final SparseArray<EventParams> pendingEvents = new SparseArray<>();

    // Singleton getter
    public static EventManager getInstance(final Context context) {
        // Passing null params means settings come from SharedPreferences and sessionId stays -1
        // until init is called again with server params.
        if (instance == null) {
            instance = new EventManager();
            instance.init(context, null);
        }
        return instance;
    }

    public void init(final Context context, final JSONObject params) {

        // Get user referral if exists
        userReferral = SdkDeviceUtils.getDeviceReferral(context);
        // Read referral from the application resources if exists; it overrides the device referral.
        try {
            // getIdentifier returns 0 when the string is absent from the package named by
            // KidozSDK.getAppId, or from the app's own package when that is null; a lookup error
            // keeps the device referral.
            int referralId = context.getResources().getIdentifier("PROPERTY_APPLICATION_REFFERAL",
                    "string", KidozSDK.getAppId() != null ? KidozSDK.getAppId() : context.getPackageName());
            if (referralId != 0) {
                userReferral = context.getString(referralId);
            }
        } catch (Exception e) {
            // no referral for current application
        }

        final SharedPreferences sharedPreferences = context.getSharedPreferences("events_shared_preferences", Context.MODE_PRIVATE);
        try {
            // Server params are saved so a later init without params restores log_level and
            // DeveloperID; SessionID is not saved.
            if (params != null) {
                logLevel = params.optInt("log_level", 0);
                developerId = params.optString("DeveloperID", "");
                sessionId = params.optInt("SessionID", 0);
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("log_level", logLevel);
                editor.putString("DeveloperID", developerId);
                editor.apply();
            } else {
                logLevel = sharedPreferences.getInt("log_level", 0);
                developerId = sharedPreferences.getString("DeveloperID", "");
                sessionId = -1; // no session id
            }

            SDKLogger.printInfoLog("init Event manager");
        } catch (final Exception e) {
            SDKLogger.printErrorLog("Error on EventManager init " + e.getMessage());
        }
    }

    public void logSimpleEvent(final Context context, final String addId, final String adType, final String event, final String actionType, String itemId) {
        queueEvent(context, addId, adType, 0, null, event, actionType, itemId);
    }

    public synchronized void queueEvent(final Context context, final String appId, final String styleId, final int logLevel,
                                        EventParams incomingParams, String event, String actionType, String itemId) {
        // The parameter shadows the field. For example, a level-1 event with this.logLevel 0 fails
        // 1 <= 0 and is discarded without a log.
        if (logLevel <= this.logLevel) {
            if (incomingParams == null) {
                incomingParams = new EventParams();
            }
            // Mutates the caller's params. From logEventEnd, event, actionType and itemId are null
            // and skipped, so the Category, Action and Label set by startDurationEvent remain,
            // while SessionID and SdkVersion are rewritten.
            addCommonParams(incomingParams, event, actionType, itemId, appId, styleId);
            try {
                // Each event travels alone in its own batch. Any exception here is swallowed and
                // the event is lost.
                final EventBatch batch = new EventBatch();
                batch.deviceParams = buildDeviceParams(context);
                batch.entries = new ArrayList<>(Collections.singletonList(incomingParams));
                syncEvents(context, batch); // attempt to sync
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts to the main looper before starting the AsyncTask, because the platform requires
     * AsyncTask to be started on the main thread; the upload itself then runs on the shared thread
     * pool.
     */
    public static void syncEvents(final Context context, final EventBatch batch) {
        if (handler == null) {
            handler = new EventHandler(Looper.getMainLooper());
        }
        handler.post(() -> {
            final AsyncTask<EventBatch, Void, Void> syncTask = new EventSyncTask(context);
            try {
                syncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, batch);
            } catch (OutOfMemoryError | Exception e) {
                SDKLogger.printErrorLog("Failed server syncing event.");
            }
        });
    }

    /**
     * Level 1, so dropped unless logLevel is at least 1. Through queueEvent, displayMode becomes
     * Label, addId becomes WidgetType and adType becomes StyleId.
     */
    public void logContentClick(final int itemIndex, final Context context, final String addId, final String adType, String displayMode, String itemId) {
        final EventParams params = new EventParams();
        params.putStringParam("ItemID", itemId);
        params.putIntParam(itemIndex, "ItemIndex");
        queueEvent(context, addId, adType, 1, params, "Content Click", "Feed Click", displayMode);
    }

    public void logAdClick(final int itemIndex, final Context context, final String addId, final String adType, String displayMode, String advertiserId, String itemId) {
        try {
            final EventParams params = new EventParams();
            params.putStringParam("ItemID", itemId);
            params.putStringParam("AdvertiserID", advertiserId);
            params.putIntParam(itemIndex, "ItemIndex");
            queueEvent(context, addId, adType, 0, params, "Sponsored Content", "Click", displayMode);
        } catch (final Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
        }
    }

    /**
     * Same fields as logAdClick but with Action "Impression"; itemIndex is the last argument here
     * and the first there.
     */
    public void logAdImpression(final Context context, final String addId, final String adType, String displayMode, String advertiserId, String itemId, int itemIndex) {
        try {
            final EventParams params = new EventParams();
            params.putStringParam("ItemID", itemId);
            params.putStringParam("AdvertiserID", advertiserId);
            params.putIntParam(itemIndex, "ItemIndex");
            queueEvent(context, addId, adType, 0, params, "Sponsored Content", "Impression", displayMode);
        } catch (final Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
        }
    }

    /*Method is used to log end session only if start activity event was called before*/
    public void logEventEnd(final Context context, final int eventId, final String addId, final String adType) {
        try {
            final EventParams event = pendingEvents.get(eventId);
            if (event != null) {
                // Elapsed milliseconds since startDurationEvent created the params. For example, a
                // start at 10000 ms and an end at 12500 ms gives Duration 2500; the int cast holds
                // spans up to about 24 days.
                int duration = (int) (System.currentTimeMillis() - event.startTime);
                event.putIntParam(duration, "Duration");
                // Uses the stored level 1, so the end event is dropped unless logLevel is at least
                // 1.
                queueEvent(context, addId, adType, event.logLevel, event, null, null, null);
                pendingEvents.remove(eventId);
            }
            SDKLogger.printInfoLog("activity end event called");

        } catch (final Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logEventWithDuration " + e.getMessage());
        }
    }

    public void startDurationEvent(String addId, String adType, String event, String actionName, int eventId, String extras) {

        try {
            final EventParams eventParams = new EventParams();
            // Maps event to Category, "View Duration" to Action, actionName to Label, addId to
            // WidgetType and adType to StyleId; these remain in place until logEventEnd sends
            // them.
            addCommonParams(eventParams, event, "View Duration", actionName, addId, adType);
            eventParams.putStringParam("ItemID", extras);
            eventParams.logLevel = 1;
            pendingEvents.put(eventId, eventParams);
        } catch (final Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logEventWithDuration " + e.getMessage());
        }

    }

    public void logEvent(Context context, String addId, String adType, final int logLevel, String event, String actionType, String itemId, int intVal) {

        final EventParams params = new EventParams();
        params.putIntParam(intVal, "intField");
        queueEvent(context, addId, adType, logLevel, params, event, actionType, itemId);
    }

    /**
     * Null arguments are skipped, leaving any earlier value in place. SessionID is written as a
     * long on every call, and SdkVersion unless it is null. button becomes Label and widgetID
     * becomes WidgetType.
     */
    public void addCommonParams(EventParams params, final String event, final String actionType, final String button, final String widgetID, final String styleId) {
        if (event != null) {
            params.putStringParam("Category", event);
        }
        if (actionType != null) {
            params.putStringParam("Action", actionType);
        }
        if (button != null) {
            params.putStringParam("Label", button);
        }
        try {
            final long sessionId = this.sessionId;
            params.params.put("SessionID", sessionId);
        } catch (final Exception e) {
            SDKLogger.printErrorLog(params.tag, FragmentLogger.appendErrorMessage(e, new StringBuilder("Error when trying to add parameter to JsonObject: ")));
        }
        if (widgetID != null) {
            params.putStringParam("WidgetType", widgetID);
        }
        if (styleId != null) {
            params.putStringParam("StyleId", styleId);
        }
        params.putStringParam("SdkVersion", KidozSDK.getSDKVersion());
    }

    /*Method used to get all common parameters for logging events*/
    public JSONObject buildDeviceParams(final Context context) {
        // A null context yields an empty object. An exception stops filling partway, and the
        // fields already added are still returned.
        JSONObject commonParamsObject = new JSONObject();
        try {
            PackageInfo pInfo;
            if (context != null) {
                if (developerId == null) {
                    String developer = context.getSharedPreferences("events_shared_preferences", Context.MODE_PRIVATE).getString("DeveloperID", "");
                    developerId = developer;
                }
                // JSONObject.put with a null value removes the key, so a missing referral simply
                // omits UserRefferal.
                commonParamsObject.put("UserRefferal", userReferral);
                commonParamsObject.put("PackageID", KidozSDK.getAppId() != null ? KidozSDK.getAppId() : context.getPackageName());
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                commonParamsObject.put("AppVersion", String.valueOf(pInfo.versionName));
                commonParamsObject.put("AppID", KidozSDK.getAppId() != null ? KidozSDK.getAppId() : String.valueOf(pInfo.packageName));
                commonParamsObject.put("DeveloperID", developerId);
                commonParamsObject.put("EventVersion", 0);
                commonParamsObject.put("DeviceType", String.valueOf(Build.DEVICE));
                commonParamsObject.put("DeviceBrand", String.valueOf(Build.MANUFACTURER));
                commonParamsObject.put("DeviceModel", String.valueOf(Build.MODEL));
                // Masked size class: 1 small, 2 normal, 3 large, 4 xlarge, 0 undefined.
                commonParamsObject.put("ScreenType", String.valueOf(context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK));
                commonParamsObject.put("ScreenSize", String.valueOf(ScreenUtils.getDeviceScreenSizeInInches(context)));
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                commonParamsObject.put("DpiFactor", String.valueOf(metrics.densityDpi));
                commonParamsObject.put("ScreenW", String.valueOf(SdkDeviceUtils.getScreenSize(context, true)));
                commonParamsObject.put("ScreenH", String.valueOf(SdkDeviceUtils.getScreenSize(context, false)));
                commonParamsObject.put("OsType", "Android");
                commonParamsObject.put("OsVersion", String.valueOf(Build.VERSION.SDK_INT));
                commonParamsObject.put("DeviceLang", String.valueOf(Locale.getDefault().getLanguage()));
                commonParamsObject.put("TimeZone", TimeZoneHelper.getTimeZone());
                commonParamsObject.put("EventType", "Device Info");
                commonParamsObject.put("SdkVersion", KidozSDK.getSDKVersion());
            }
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error when trying to create device params: " + e.getMessage());
        }
        return commonParamsObject;
    }
}
