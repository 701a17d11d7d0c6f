/*
 * Static helpers shared by the Pangle agents. handleError turns Pangle error codes into the
 * agent's own error calls, and bindAd stores a loaded ad and its response id on an agent that
 * implements PangleAdHolder. getWaitTime and prepareLaunch read and write InterstitialAdSession's
 * static fields. prepareLaunch cancels and clears the session's timeout task before anything else,
 * so a task scheduled by an earlier call is dropped before a new one can be scheduled.
 */
package ads.pangle;

import app.dispatch.AdRestartRunnable;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.Map;
import java.util.Set;

import app.cas.AppUtilsKt;

import ads.display.InterstitialAdSession;

import app.ads.core.AdAgent;
import banner.Defaults;
import app.ads.thread.CancellableTask;
import app.ads.thread.ThreadHelper;

import ad.request.AdsManager;

import util.ArgChecks;

public abstract class PangleAdUtils {

    public static final void handleError(AdAgent agent, int errorCode, String message) {
        ArgChecks.checkParameterIsNotNull(agent, "<this>");

        // The branches are checked in order, so the specific codes are matched before the
        // retryable ranges. For example, 105 falls through to isRetryableCode and gives
        // handleError(6, -1, message), and 7 reaches the last branch with " Code: 7" appended to
        // the message.
        if (errorCode == 10000) {
            agent.handleError(0, -1, "Not initialized");
        } else if (errorCode == -2 || errorCode == 601 || errorCode == 602) {
            agent.notifyErrorCode(2);
        } else if (errorCode == -16 || errorCode == 20001) {
            agent.handleError(3, -1, message);
        } else if (errorCode == -11) {
            agent.handleError(1001, 0, message);
        } else if (isRetryableCode(errorCode)) {
            agent.handleError(6, -1, message);
        } else {
            agent.handleError(0, -1, message + " Code: " + errorCode);
        }
    }

    public static final boolean isRetryableCode(int errorCode) {
        // Each range has an inclusive lower bound and an exclusive upper bound, so -10 through -3,
        // 101 through 109 and 40000 through 40034 match. -2, 110 and 40035 do not.
        return (40000 <= errorCode && errorCode < 40035) ||
                (-10 <= errorCode && errorCode < -2) ||
                (101 <= errorCode && errorCode < 110);
    }

    public static final boolean bindAd(AdAgent agent, PangleAd pangleAd) {
        ArgChecks.checkParameterIsNotNull(agent, "<this>");

        // A success callback that carries no ad object is reported as a failure, and false tells
        // the caller to skip its own loaded notification.
        if (pangleAd == null) {
            agent.handleError(0, -1, "Loaded but instance is lost");
            return false;
        } else {
            Map<?, ?> info = pangleAd.getMediaExtraInfo();
            Object tagId = info == null ? null : info.get("tag_id");
            // The response id is set only when the "tag_id" extra is a String; a missing map, a
            // missing key or any other type clears it to null.
            agent.responseId = tagId instanceof String ? (String) tagId : null;
            ((PangleAdHolder) agent).setAd(pangleAd);
            return true;
        }
    }

    public static int getWaitTime() {
        int wait = AdsManager.getExpiryDelay();
        int interval = Defaults.defaultLoader.adSizeCode;
        // A negative interval is clamped to zero, which skips the extra wait and leaves only the
        // expiry delay.
        if (interval < 0) interval = 0;
        if (interval > 0) {
            long lastTime = InterstitialAdSession.lastInterstitialTime.get();
            long idleTime = System.currentTimeMillis() - lastTime;
            // The interval is counted in seconds, while the idle time is in milliseconds. For
            // example, an interval of 30 with 10000 ms idle leaves 20000, and the result becomes
            // the larger of that and the expiry delay.
            long leftTime = interval * 1000L - idleTime;
            if (leftTime > 0) wait = Math.max(wait, (int) leftTime);
        }
        return wait;
    }

    /**
     * Cancels the pending session task and, when the activity was started from the launcher
     * in singleTask mode, schedules a restart of the current session.
     */
    public static void prepareLaunch(Activity activity)
            throws PackageManager.NameNotFoundException {
        ArgChecks.checkParameterIsNotNull(activity, "activity");

        CancellableTask task = InterstitialAdSession.timeoutTask;
        if (task != null) task.cancel();
        // The old task is cancelled and cleared even when one of the checks below returns early.
        InterstitialAdSession.timeoutTask = null;

        InterstitialAdSession current = InterstitialAdSession.current;
        if (current == null) return;

        if (!AdsManager.isAppPaused()) return;

        Intent intent = activity.getIntent();
        if (intent == null) return;

        Set<String> categories = intent.getCategories();
        if (categories == null) return;

        if (!categories.contains(Intent.CATEGORY_LAUNCHER)) return;

        ActivityInfo activityInfo = AppUtilsKt.getActivityInfo2(activity);
        if (activityInfo.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return;

        // The task is kept in the static field so that the next call, or the session, can cancel
        // it.
        InterstitialAdSession.timeoutTask = ThreadHelper.scheduleWorker(2000, new AdRestartRunnable(current, 4));
    }

    public static void logDebug(int priority, String module, String message) {
        // The module string is prefixed directly, with no separator, and every line is written
        // under one shared log tag.
        Log.println(priority, "MediationSdk", module + message);
    }

    public static void appendErrorClass(Throwable th, String message) {
        message.concat(th.getClass().getName());
    }

}
