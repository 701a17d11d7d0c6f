/*
 * Routes the result of the config check for the splash: the checker's activity is taken as the
 * SplashActivity, true posts the update dialog with AuthUtil.version to the UI thread, and false
 * starts a new SplashTask.
 */
package app.config;

import com.peltano.xxxapp.Activity.SplashActivity;
import com.peltano.xxxapp.Activity.UpdateDialogRunnable;

import net.AuthUtil;

/**
 * Hears the config fetch of AppConfigChecker. A plain config reply (false) lets the splash go on;
 * a reply with "status" (true) asks for the update named in its "message".
 */
public final class ConfigResultHandler implements Tracker.ReportResultListener {
    public final AppConfigChecker checker;

    public ConfigResultHandler(AppConfigChecker checker) {
        this.checker = checker;
    }

    public final void onResult(Boolean statusReply) {
        SplashActivity activity = (SplashActivity) checker.activity;
        if (statusReply) {
            activity.runOnUiThread(new UpdateDialogRunnable(activity, AuthUtil.version));
        } else {
            // SplashTask.start registers its receiver and starts its timer from this thread.
            new SplashTask(activity).start();
        }
    }
}
