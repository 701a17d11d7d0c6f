/*
 * Stores app-lifecycle flags in the private "AppLife" preferences and sends analytics events to
 * Firebase Analytics, AppsFlyer and GameAnalytics. Each event carries "source" (the package name)
 * and "country" (AppConfig.country) alongside any caller parameters. Flags are written by
 * saveBoolean and read by getBoolean2, and logEventOnce uses that pair to send an event a single
 * time per stored flag. isEligible gates a feature on days since install, the stored
 * "session_count" and a random percentage roll.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;

public final class AnalyticsUtils {
    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getBoolean2 already sees the new value.
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("AppLife", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
    /**
     * Returns whole days since first install, rounded down: 36 hours after install gives 1. A
     * failed package lookup yields 0.
     */
    public static int getDaysSinceInstall(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Pair<Long, Integer> stats;

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            long timeSinceInstall = System.currentTimeMillis() - firstInstallTime;

            long daysSinceInstall = TimeUnit.MILLISECONDS.toDays(timeSinceInstall);

            SharedPreferences preferences = context.getSharedPreferences("AppLife", Context.MODE_PRIVATE);
            int openCount = preferences.getInt("session_count", 0);

            stats = new Pair<>(daysSinceInstall, openCount);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            stats = new Pair<>(0L, 0);
        }

        return stats.first.intValue();
    }

    /**
     * Reads the counter kept under "session_count"; returns 0 if it was never stored.
     */
    public static int getSessionCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("AppLife", Context.MODE_PRIVATE);
        return preferences.getInt("session_count", 0);
    }

    /**
     * True only when all three tests pass. Example: requiredDays 3, requiredSessions 5 and
     * probability 30, on day 4 with 6 sessions, pass on rolls 0..29, about 30 calls in 100. A
     * probability of 0 never passes, and 100 or more always does.
     */
    public static boolean isEligible(Context context, int requiredDays, int requiredSessions,  int probability) {
        int daysSinceInstall = getDaysSinceInstall(context);
        int sessionCount = getSessionCount(context);

        // probability is a percentage compared against a roll in 0..99
        Random random = new Random();
        int randomFactor = random.nextInt(100);

        return daysSinceInstall >= requiredDays
                && sessionCount >= requiredSessions
                && probability > randomFactor;
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean2(context, key);
    }

    public static void logEvent(Context context, String eventName) {
        logEvent2(context, eventName);
    }

    /**
     * Missing keys read as false, so an unset flag and a flag saved as false look the same.
     */
    public static boolean getBoolean2(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("AppLife", Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    /**
     * params must not be null. Its entries are added after "source" and "country", so a caller key
     * with either name replaces the default in both the Bundle and the AppsFlyer map.
     * GameAnalytics receives that same merged map.
     */
    public static void logEventWithParams(Context context, String eventName, HashMap<String, String> params) {

        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("source", context.getPackageName());
        bundle.putString("country", AppConfig.country);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        mFirebaseAnalytics.logEvent(eventName, bundle);

        HashMap<String, Object> afParams = new HashMap<>();
        afParams.put("source", context.getPackageName());
        afParams.put("country", AppConfig.country);
        afParams.putAll(params);
        AppsFlyerLib.getInstance().logEvent(context, eventName, afParams);

        // GameAnalytics
        GameAnalytics.addDesignEvent(eventName, afParams);
    }

    /**
     * Same three-way send as logEventWithParams, with only "source" and "country" attached.
     */
    public static void logEvent2(Context context, String eventName) {

        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("source", context.getPackageName());
        bundle.putString("country", AppConfig.country);
        mFirebaseAnalytics.logEvent(eventName, bundle);

        HashMap<String, Object> afParams = new HashMap<>();
        afParams.put("source", context.getPackageName());
        afParams.put("country", AppConfig.country);
        AppsFlyerLib.getInstance().logEvent(context, eventName, afParams);

        // GameAnalytics
        GameAnalytics.addDesignEvent(eventName, afParams);
    }

    /**
     * Sends the fixed "stream_started_internal" event to AppsFlyer and GameAnalytics only;
     * Firebase does not receive it.
     */
    public static void logStreamStarted(AppCompatActivity activity, HashMap<String, String> params) {
        HashMap<String, Object> afParams = new HashMap<>();
        afParams.put("source", activity.getPackageName());
        afParams.put("country", AppConfig.country);
        afParams.putAll(params);
        AppsFlyerLib.getInstance().logEvent(activity, "stream_started_internal", afParams);

        // GameAnalytics
        GameAnalytics.addDesignEvent("stream_started_internal", afParams);
    }

    /**
     * The event name doubles as the AppLife flag key, so it shares that key space with flags such
     * as "is_paid". The flag is saved after logging, so if logEvent2 throws, the flag stays false
     * and the next call tries again.
     */
    public static void logEventOnce(Context context, final String EVENT_NAME) {
        if (!getBoolean2(context, EVENT_NAME)) {
            logEvent2(context, EVENT_NAME);
            saveBoolean(context, EVENT_NAME, true);
        }
    }
}
