/*
 * Exits on the user's request by finishing the splash activity together with every activity below
 * it in the same task.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.SplashActivity;

public final class SplashExitClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public SplashExitClickListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
