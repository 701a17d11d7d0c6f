/*
 * Holds the shared AppDataConfig and a Context in static fields, and adds small character and
 * radix helpers.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.peltano.xxxapp.Activity.SplashActivity;
import com.peltano.xxxapp.models.AppDataConfig;

public class AppConfigHolder {
    public static AppDataConfig appConfig;
    public static Context appContext;

    /**
     * Returns appConfig. When it is still null while appContext is set, it first relaunches
     * SplashActivity and finishes appContext if that is an Activity. The return is still null
     * then, so callers must handle null. With appContext null it simply returns null.
     */
    public synchronized static AppDataConfig getAppConfig() {
        if (appConfig == null && appContext != null) {
            // No config loaded: restart from the splash screen
            Intent intent = new Intent(appContext, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appContext.startActivity(intent);

            if (appContext instanceof Activity) {
                ((Activity) appContext).finish();
            }

        }
        return appConfig;
    }

    public static final boolean charsEqual(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upperA;
            char upperB;
            // Characters that are equal after upper-casing match at once, so 'a' and 'A' pass
            // here. Otherwise the upper-cased forms are also lower-cased and compared.
            if (Character.toUpperCase(a) != Character.toUpperCase(b)) {
                upperA = Character.toUpperCase(a);
                upperB = Character.toUpperCase(b);
                if (Character.toLowerCase(upperA) != Character.toLowerCase(upperB)) {
                    return false;
                }
            }

            return true;
        }
    }

    public static final  boolean isSpace(char ch) {
        // isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
        // isWhitespace rejects.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final void checkRadix(int radix) {
        // IntRange is inclusive, so 2 and 36 pass while 1 or 37 throw.
        if (!((new kotlin.ranges.IntRange(2, 36)).contains(radix))) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + (new kotlin.ranges.IntRange(2, 36)));
        }
    }
}
