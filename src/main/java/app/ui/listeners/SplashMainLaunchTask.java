/*
 * Runnable that starts MainActivity from the splash activity. It only launches the new screen and
 * does not finish the splash activity itself.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.peltano.xxxapp.Activity.MainActivity;
import com.peltano.xxxapp.Activity.SplashActivity;

public final class SplashMainLaunchTask implements Runnable {
    public final SplashActivity activity;
    public SplashMainLaunchTask(SplashActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        Context ctx = activity;
        ctx.startActivity(new Intent(ctx, MainActivity.class));
    }
}
