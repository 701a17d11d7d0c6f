/*
 * Either hands its holder to u.OooO0o0 (selector 0) or, for any other selector, gets the splash
 * activity from a SplashActivity.AdLoader. In that case it posts a SplashLaunchAction, built from
 * the activity and AppConfig.target, to the activity's UI thread.
 */
package app.tasks4;

import com.applovin.impl.sdk.utils.u;
import com.peltano.xxxapp.Activity.SplashActivity;
import com.peltano.xxxapp.Activity.SplashLaunchAction;

import app.config.AppConfig;

public final class LaunchTask implements Runnable {
    public final int selector;
    public final Object holder;

    public LaunchTask(Object holder, int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object holder = this.holder;
        switch (selector) {
            case 0:
                u.OooO0o0((u.a) holder);
                return;
            default:
                SplashActivity.AdLoader adLoader = (SplashActivity.AdLoader) holder;
                SplashActivity splashActivity = adLoader.activity;
                String target = AppConfig.target;
                boolean coldStart = SplashActivity.isColdStart;
                // Calling getClass throws a NullPointerException if the activity is null, before
                // anything is posted.
                splashActivity.getClass();
                // The target given to the action is the value AppConfig.target holds when this
                // task runs, not when it was created.
                splashActivity.runOnUiThread(new SplashLaunchAction(splashActivity, target));
                return;
        }
    }
}
