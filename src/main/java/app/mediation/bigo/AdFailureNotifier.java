/*
 * Shared helpers for the Bigo ad agents. Two methods turn SDK error codes into notifyError or
 * notifyErrorCode calls on an AdAgent, and getMediationInfo builds a JSON string once, caches it,
 * and the loaders pass it as ext. The other static methods work on a private SharedPreferences
 * file: they merge format and banner-size bit flags, and they check whether a stored timestamp is
 * older than a number of hours. One more helper shows or hides a TextView by its text. Subclasses
 * supply the abstract factory, combine and apply methods.
 */
package app.mediation.bigo;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import app.ads3.AdsSettings;

import ads.pangle.PangleAdUtils;

import app.ads.core.AdAgent;

import banner.Defaults;

import aderror.AdError2;

import helpers.AdMobHelper;

import app.ads6.MaxInterstitialListener;
import listeners.NativeHolder;
import common.MaxTimeoutTask;

import settings.MediationSettings;

import builder.AdMobLoadCallback;

import org.json.JSONException;
import org.json.JSONStringer;

import sg.bigo.ads.api.AdError;

import util.ArgChecks;

public abstract class AdFailureNotifier {
    /**
     * Cache for getMediationInfo; an empty string means it has not been built yet.
     */
    public static String mediationInfo = "";

    public static final void handleNetworkError(AdAgent agent, AdError2 error) {
        ArgChecks.checkParameterNotNull(agent, "<this>");
        ArgChecks.checkParameterNotNull(error, "error");
        String errorMessage;
        int reason;
        // Codes are grouped onto a few reasons. For example, code 10020 ends in notifyError(2, -1,
        // message), and any unlisted code ends in notifyError(0, -1, message).
        switch (error.getCode()) {
            case 2:
            case 201:
            case 207:
            case 222:
            case 500:
            case 10003:
            case 10013:
            case 10019:
            case 10028:
            case 10034:
            case 10035:
                errorMessage = error.getErrorMessage();
                reason = 6;
                break;
            case 304:
                // Expiry is reported with a fixed message and 0 rather than -1 as the second
                // argument. It then returns, so the shared call at the end is skipped.
                agent.notifyError(1001, 0, "Ad Expired");
                return;
            case 10001:
                agent.notifyErrorCode(3);
                return;
            case 10011:
            case 10020:
            case 10024:
            case 10033:
            case 10038:
                errorMessage = error.getErrorMessage();
                reason = 2;
                break;
            default:
                agent.notifyError(0, -1, error.getErrorMessage());
                return;
        }
        agent.notifyError(reason, -1, errorMessage);
    }

    public static final void handleAdError(AdAgent agent, AdError error) {
        ArgChecks.checkParameterNotNull(agent, "<this>");
        ArgChecks.checkParameterNotNull(error, "error");
        // Same mapping for Bigo AdError codes. 1001, 1002 and 1007 report reason 6 with the SDK
        // message, 1003 and 1004 send the bare codes 2 and 3, and 2000 is treated as expiry.
        switch (error.getCode()) {
            case 1001:
            case 1002:
            case 1007:
                agent.notifyError(6, -1, error.getMessage());
                break;
            case 1003:
                agent.notifyErrorCode(2);
                break;
            case 1004:
                agent.notifyErrorCode(3);
                break;
            case 2000:
                agent.notifyError(1001, 0, "Ad expired");
                break;
            default:
                agent.notifyError(0, -1, error.getMessage());
                break;
        }
    }

    /**
     * ORs the new flags into the stored set and writes only when a bit was added. Example: stored
     * 5 with formats 2 writes and returns 7, while stored 5 with formats 4 returns 5 with no
     * write. On any failure the error is logged and the formats argument is returned unchanged.
     */
    public static final int saveUsingAdFormats(SharedPreferences preferences, int formats) {
        try {
            int saved = preferences.getInt("using_ad_formats", 0);
            int merged = saved | formats;
            if (saved == merged) {
                return saved;
            }
            preferences.edit().putInt("using_ad_formats", merged).apply();
            return merged;
        } catch (Throwable e) {
            PangleAdUtils.appendErrorClass(e, "Save used formats: ");
            return formats;
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
     */
    public static final SharedPreferences getPreferences(Context context) {
        ArgChecks.checkParameterNotNull(context, "<this>");
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.cleversolutions.ads.file", 0);
        ArgChecks.checkExpressionNotNull(sharedPreferences, "getSharedPreferences(\"co\u2026e\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    // True when the time stored under the key is missing, unreadable or older than the given hours
    public static final boolean isTimeExpired(SharedPreferences preferences, String key, long hours) {
        ArgChecks.checkParameterNotNull(key, "key");
        String string = preferences.getString(key, null);
        if (string == null || string.length() == 0) {
            return true;
        }
        long savedTime;
        try {
            savedTime = Long.parseLong(string);
        } catch (Throwable e) {
            return true;
        }
        // Hours are turned into milliseconds before the compare. With hours 24 and a saved value
        // of 1000, the result turns true once the clock passes 86,401,000.
        return hours * 3600000L + savedTime < System.currentTimeMillis();
    }

    public static final void setTextOrHide(TextView view, String text) {
        // Any click listener is removed so an old handler is not left on a reused view.
        if (view.hasOnClickListeners()) {
            view.setOnClickListener(null);
        }
        view.setText(text);
        // 8 and 0 are View.GONE and View.VISIBLE, so null or empty text removes the view from
        // layout.
        view.setVisibility(text == null || text.length() == 0 ? 8 : 0);
    }

    /**
     * Same merge as saveUsingAdFormats, but nothing is returned and a failure is only logged.
     */
    public static final void saveUsingBannerSize(SharedPreferences preferences, int size) {
        try {
            int saved = preferences.getInt("using_banner_size", 0);
            int merged = size | saved;
            if (saved == merged) {
                return;
            }
            preferences.edit().putInt("using_banner_size", merged).apply();
        } catch (Throwable e) {
            PangleAdUtils.appendErrorClass(e, "Save banner size: ");
        }
    }

    public void setMemberCollection(AdMobHelper member, Collection collection) {
        ArgChecks.checkParameterNotNull(member, "member");
        member.setItems(collection);
    }

    public static final String getMediationInfo() throws JSONException {
        // Built on the first call only, as an object with mediationName, mediationVersion and
        // adapterVersion keys. Later calls return the cached string, so every loader sends the
        // same ext.
        if (mediationInfo.length() == 0) {
            JSONStringer stringer = new JSONStringer();
            JSONStringer object = stringer.object();
            ArgChecks.checkExpressionNotNull(object, "`object`()");
            object.key("mediationName").value("cas");
            JSONStringer versionKey = object.key("mediationVersion");
            AdsSettings settings = Defaults.defaultLoader;
            versionKey.value("3.5.1");
            object.key("adapterVersion").value("4.3.2.0");
            JSONStringer finished = stringer.endObject();
            ArgChecks.checkExpressionNotNull(finished, "endObject()");
            String info = finished.toString();
            ArgChecks.checkExpressionNotNull(info, "JSONStringer().scope {\n \u2026ION)\n        }.toString()");
            mediationInfo = info;
        }
        return mediationInfo;
    }

    public abstract void combine(AdMobHelper first, AdMobHelper second);

    public abstract void add(AdMobHelper helper);

    public abstract MaxTimeoutTask createTask(AdMobLoadCallback callback, List items);

    public abstract void apply(MediationSettings settings);

    public abstract MaxInterstitialListener createListener(String name, AdMobLoadCallback callback);

    public abstract NativeHolder createHolder(Object value, AdMobLoadCallback callback);
}
