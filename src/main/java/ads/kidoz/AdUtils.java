/*
 * Helpers shared by the Kidoz adapters: translating SDK errors into agent failure notices, a
 * cached handle to the default shared preferences, a lookup from consent platform ids to names,
 * and two readers that parse a RemoteConfig from JSON with Gson. readCachedConfig reads a file
 * from internal storage and sets its loaded flag from a last-fetch time kept in preferences under
 * a key built from the suffix. readRawConfig finds a raw resource named from the suffix and resets
 * the parsed config. Both readers return null instead of throwing.
 */
package ads.kidoz;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.kidoz.sdk.api.general.KidozError;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;

import app.ads.core.AdAgent;
import app.cas.RemoteConfig;
import kotlin.text.Charsets;
import app.mediation.bigo.AdFailureNotifier;
import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ads.pangle.PangleAdUtils;
import com.google.gson.JsonParseException;
import ad.network.AdSizeHelper;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import util.ArgChecks;

public abstract class AdUtils {
    /**
     * Weak so the preferences object can be collected; getPreferences rebuilds it when needed.
     */
    public static WeakReference preferencesRef;

    /**
     * Reports a Kidoz error to the agent, mapping the known error codes to load failure codes.
     */
    public static final void reportError(AdAgent adAgent, KidozError error) {
        ArgChecks.checkNotNullParameter(adAgent, "<this>");
        // A missing error still counts as a failure and is reported with code 0.
        if (error == null) {
            adAgent.notifyErrorCode(0);
            return;
        }
        int code = error.getErrorCode();
        // Only two SDK codes are translated: 101 becomes code 2 and 10404 becomes code 3, both
        // sent through notifyErrorCode. Any other code, say 500, goes to notifyError with 0, -1
        // and the SDK message.
        if (code != 101) {
            if (code != 10404) {
                adAgent.notifyError(0, -1, error.getMessage());
                return;
            }
            code = 3;
        } else {
            code = 2;
        }
        adAgent.notifyErrorCode(code);
    }

    /**
     * Gets the default [SharedPreferences], cached through a weak reference.
     */
    public static SharedPreferences getPreferences() {
        Reference reference = preferencesRef;
        SharedPreferences result = null;
        if (reference != null) {
            result = (SharedPreferences) reference.get();
        }
        // Runs when no reference was stored yet or its target was collected. The application
        // context comes from the tracker held by AdsManager, so no activity is kept alive by the
        // cache.
        if (result == null) {
            Context c = ((ActivityTracker) AdsManager.contextService)
                .getApplication().getApplicationContext();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(c);
            preferencesRef = new WeakReference(preferences);
            ArgChecks.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferen\u2026akReference(it)\n        }");
            return preferences;
        }
        return result;
    }

    /**
     * Gives a name representing the specified CMP Id.
     */
    public static String getConsentName(int cpmId) {
        // Ids not listed fall to the default branch, which appends the number, so 999 yields
        // "Unknown Id: 999".
        String str = "Unknown Id: ";
        // The default branch sitting mid-switch has no effect on order: every listed id still
        // returns its own name.
        switch (cpmId) {
            case 123:
                return "Iubenda";
            case 35:
                return "BurdaForward GmbH";
            case 397:
                return "Autoscout24";
            case 76:
                return "Sibbo";
            default:
                return str + cpmId;
            case 171:
                return "Viber Media";
            case 2:
                return "SFBX";
            case 21:
                return "Traffective";
            case 306:
                return "mobile.de";
            case 28:
                return "Onetrust / Cookiepro";
            case 300:
                return "Google UMP";
            case 303:
                return "Impala";
            case 309:
                return "Kleinanzeigen";
            case 31:
                return "Consentmanager";
            case 318:
                return "Seven.One Entertainment";
            case 3:
                return "Liveramp";
            case 348:
                return "Outfit7";
            case 5:
                return "Usercentrics";
            case 6:
                return "Sourcepoint Dialogue";
            case 7:
                return "Didomi";
            case 90:
                return "Commanders Act";
            case 10:
                return "Quantcast Choices";
        }
    }

    /**
     * Read the previously fetched configs from the device's internal storage.
     */
    public static RemoteConfig readCachedConfig(Context context, String suffix) {
        ArgChecks.checkNotNullParameter(suffix, "prefSuffix");
        try {
            File file = AdSizeHelper.getPrefFile(context, suffix);
            // A missing cache file is an expected state and returns null without logging.
            if (!file.exists()) {
                return null;
            }
            Charset charset = Charsets.UTF_8;
            FileInputStream inputStream = new FileInputStream(file);
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            RemoteConfig cfg;
            try {
                try {
                    cfg = new Gson().fromJson(reader, RemoteConfig.class);
                } catch (JsonParseException wrapped) {
                    Throwable ex = wrapped.getCause();
                    throw ex != null ? ex : wrapped;
                }
                if (cfg != null) {
                    // With suffix "_x" the key is "adsremotelasttime_x". loaded is true only when
                    // isTimeExpired, given that key and 10, reports the stored time as not
                    // expired.
                    String key = "adsremotelasttime".concat(suffix);
                    cfg.loaded = !AdFailureNotifier.isTimeExpired(AdFailureNotifier.getPreferences(context), key, 10L);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            CloseableKt.closeFinally(reader, null);
            return cfg;
        } catch (Throwable th3) {
            // Every failure, including parse and I/O errors, is logged with this prefix and turned
            // into null.
            PangleAdUtils.appendErrorClass(th3, "Read data from cache: ");
            return null;
        }
    }

    /**
     * Reads the configs bundled in the app's raw resources.
     */
    public static RemoteConfig readRawConfig(Context context, String suffix) {
        ArgChecks.checkNotNullParameter(context, "context");
        ArgChecks.checkNotNullParameter(suffix, "prefSuffix");
        int id;
        try {
            String type = "raw";
            String name = "cas_settings".concat(suffix);
            String pkg = context.getPackageName();
            try {
                // First reads the generated R class by reflection, for example the field
                // "cas_settings_x" of the package's R$raw class. If that fails, it falls back to
                // Resources.getIdentifier, which returns 0 when nothing matches.
                id = Class.forName(pkg + ".R$raw").getField(name).getInt(null);
            } catch (Throwable th2) {
                id = context.getResources().getIdentifier(name, type, pkg);
            }
        } catch (Throwable th) {
            "Get raw resources: ".concat(th.getClass().getName());
            // Any failure while looking up the id leaves 0, which the next block treats as
            // resource not found.
            id = 0;
        }
        try {
            if (id == 0) {
                throw new Resources.NotFoundException();
            }
            InputStream inputStream = context.getResources().openRawResource(id);
            ArgChecks.checkNotNullExpressionValue(inputStream, "context.resources.openRawResource(resId)");
            InputStreamReader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            RemoteConfig cfg;
            try {
                try {
                    cfg = new Gson().fromJson(reader, RemoteConfig.class);
                } catch (JsonParseException wrapped) {
                    Throwable ex = wrapped.getCause();
                    throw ex != null ? ex : wrapped;
                }
                Unit marker = Unit.INSTANCE;
            } catch (Throwable th4) {
                CloseableKt.closeFinally(reader, th4);
                throw th4;
            }
            CloseableKt.closeFinally(reader, null);
            // A resource whose JSON is null parses to null and is treated as absent.
            if (cfg == null) {
                throw new Resources.NotFoundException();
            }
            // Unlike readCachedConfig, no expiry check is made here; the bundled config is reset
            // instead.
            cfg.reset();
            return cfg;
        } catch (Resources.NotFoundException e) {
            context.getPackageName();
            return null;
        } catch (Throwable throwable) {
            return null;
        }
    }
}
