/*
 * Keeps per-key click counters in the private "LimitPrefs" preferences, so each network and ad
 * type can be capped on its own. Callers pass a count key and a time key: recordClick bumps the
 * count and stamps the time, and isLimitReached compares the count with a limit.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;

public final class CasPrefs {

    // ── General ads click counter ─────────────────────────────────────────────
    public static void recordClick(Activity activity, String clickCountKey, String clickTimeKey) {
        SharedPreferences prefs = activity.getSharedPreferences("LimitPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        int count = prefs.getInt(clickCountKey, 0) + 1;
        // The stored time is rewritten on every click, so the window runs from the latest click. A
        // missing time reads as 0 and always resets the count. For example, with a 10-minute span,
        // a click 11 minutes after the previous one stores 1.
        if (System.currentTimeMillis() - prefs.getLong(clickTimeKey, 0) >= AppConfig.CLICK_SPAN_MINUTES * 60L * 1000L) {
            count = 1;
        }
        editor.putInt(clickCountKey, count);
        editor.putLong(clickTimeKey, System.currentTimeMillis());
        editor.apply();

    }

    // ── Core click limit checker ──────────────────────────────────────────────
    public static boolean isLimitReached(Context ctx, int maxClicks, String clickCountKey, String clickTimeKey) {
        SharedPreferences prefs = ctx.getSharedPreferences("LimitPrefs", Context.MODE_PRIVATE);
        int clicks = prefs.getInt(clickCountKey, 0);
        long firstClick = prefs.getLong(clickTimeKey, 0);
        long now = System.currentTimeMillis();

        // Stored clicks no longer count once CLICK_SPAN_MINUTES have passed
        if (now - firstClick >= AppConfig.CLICK_SPAN_MINUTES * 60L * 1000L) {
            clicks = 0;
        }

        // A maxClicks of 0 or less caps every call. Whatever the ad type, reaching the cap also
        // fires the interstitial helper's onAdStarted.
        if (clicks >= maxClicks) {
            // call back
            if (AdManager2.hasInterstitialHelper()) {
                AdManager2.interstitialHelper.onAdStarted();
            }
            return true;
        }

        return false;
    }
}
