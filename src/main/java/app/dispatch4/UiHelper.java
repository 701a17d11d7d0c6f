/*
 * Gathers small UI helpers: a dp-to-pixel conversion, two StringBuilder append helpers, and a
 * callback whose invoke resets the NavArgsTarget it receives.
 */
package app.dispatch4;

import com.mbridge.msdk.foundation.controller.b;
import com.mbridge.msdk.foundation.tools.af;

import listeners.NavArgsTarget;

import events.Dispatcher;

import sg.bigo.ads.common.l.a;

public final class UiHelper implements Dispatcher.NavArgsCodecCallback {

    public static int dpToPx(float f) {
        return af.b(b.d().g(), f);
    }

    /**
     * After str is appended, the builder's whole content is passed on with the two ints and str2,
     * not str alone.
     */
    public static void appendAndLog(StringBuilder sb, String str, int i, int i2, String str2) {
        sb.append(str);
        a.a(i, i2, str2, sb.toString());
    }

    /**
     * Appends the four strings in order, changing the builder in place.
     */
    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    @Override // dispatcher.Dispatcher.NavArgsCodecCallback
    public void invoke(Object obj) {
        // An argument that is not a NavArgsTarget throws ClassCastException.
        NavArgsTarget navArgsTarget = (NavArgsTarget) obj;
        navArgsTarget.reset();
    }

    // The arguments are not retained.
    public UiHelper(NavArgsTarget.Callback config, float value) {}
}
