/*
 * Helpers shared by the AppLovin ad agents. handleErrorCode turns an SDK load error code into a
 * call to the agent's notifyErrorCode or notifyError. disableMediationDebuggerAutoInit reads a
 * static Map through reflection and looks up two entries with getInternalProperty. It then passes
 * the auto_init_mediation_debugger entry, together with FALSE, to a() on the object returned by
 * sdk.a().BP().
 */
package applovin;

import app.ads.core.AdAgent;

import app.ads.Strings;

import com.applovin.impl.sdk.c.a;
import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.c.c;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import util.ArgChecks;

abstract public class AppLovinUtils {
    public static final ArrayList registry = new ArrayList();

    public static final b getInternalProperty(String key, Map map) {
        Object obj = map.get(key);
        b tmp;
        // A value of another type is treated the same as an absent key.
        if (obj instanceof b) {
            tmp = (b) obj;
        } else
            tmp = null;
        b property = tmp;
        if (property == null) {
            // Throwing here stops the caller before anything is changed when a key is missing.
            throw new NullPointerException(Strings.concatThree("Internal AppLovin property with key [", key, "] not found."));
        }
        return property;
    }
    public static final void disableMediationDebuggerAutoInit(AppLovinSdk sdk) throws IllegalAccessException, NoSuchFieldException {
        String aJnName = a.aJn.getName();
        ArgChecks.checkNotNullExpressionValue(aJnName, "aJn.name");
        ArgChecks.checkNotNullExpressionValue(aJnName.toLowerCase(Locale.ROOT),
                "this as java.lang.String).toLowerCase(Locale.ROOT)");
        Field registry2 = b.class.getDeclaredField("b");
        // Access is opened only for this read and closed again right after.
        registry2.setAccessible(true);
        Object regObj = registry2.get(null);
        registry2.setAccessible(false);
        Map properties = regObj instanceof Map ? (Map) regObj : null;
        // A field value that is null or is not a Map also ends here.
        if (properties == null) {
            throw new NullPointerException("Internal AppLovin properties field name mismatch");
        }
        // Only checks that "mra" exists. Its value is discarded, and a missing key throws before
        // settings.a runs.
        getInternalProperty("mra", properties);
        b autoInit = getInternalProperty("auto_init_mediation_debugger", properties);
        Boolean bool = Boolean.FALSE;
        n coreSdk = sdk.a();
        ArgChecks.checkNotNullExpressionValue(coreSdk, "a()");
        c settings = coreSdk.BP();
        ArgChecks.checkNotNullExpressionValue(settings, "coreSdk.BP()");
        settings.a(autoInit, bool);
    }

    public static final void handleErrorCode(AdAgent adAgent, int errorCode) {
        ArgChecks.checkNotNullParameter(adAgent, "<this>");
        // Trace for -7: it passes the first three checks, fails errorCode != -7 and falls through
        // to notifyErrorCode(6), the same as -900. -1009 and -1001 give code 2, and 204 gives 3.
        // Unlisted codes become "UNSPECIFIED_ERROR" followed by the number.
        if (errorCode != -1009 && errorCode != -1001) {
            if (errorCode != -900) {
                if (errorCode == -800) {
                    adAgent.notifyError(0, -1, "Invalid response or wrong OS");
                    return;
                } else if (errorCode == -22) {
                    adAgent.notifyError(0, -1, "Not initialized");
                    return;
                } else if (errorCode != -7) {
                    if (errorCode == 204) {
                        adAgent.notifyErrorCode(3);
                        return;
                    } else if (errorCode == -202 || errorCode == -201 || errorCode == -200) {
                        adAgent.notifyError(0, -1, "Device memory may be out of space");
                        return;
                    } else {
                        adAgent.notifyError(0, -1, "UNSPECIFIED_ERROR " + errorCode);
                        return;
                    }
                }
            }
            adAgent.notifyErrorCode(6);
            return;
        }
        adAgent.notifyErrorCode(2);
    }
}
