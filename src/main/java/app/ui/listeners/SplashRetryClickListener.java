/*
 * Retries the splash startup. When the network is available, it starts the app loader, swaps the
 * no-connection layout for the loading layout, hides the retry button and plays the loading
 * animation in a loop; otherwise it shows the no-connection state again.
 */
package app.ui.listeners;

import android.view.View;

import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.Activity.SplashActivity;

import app.core.NetworkChecker;

public final class SplashRetryClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public SplashRetryClickListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        if (NetworkChecker.isNetworkAvailable(activity)) {
            activity.appLoader.load(activity);
            activity.noConnectionLayout.setVisibility(View.GONE);
            activity.loadingLayout.setVisibility(View.VISIBLE);
            activity.retryButton.setVisibility(View.GONE);
            SplashActivity.loadingAnimation.setAnimation(R.raw.as);
            // A repeat count of -1 makes the animation loop indefinitely until it is stopped or
            // replaced.
            SplashActivity.loadingAnimation.setRepeatCount(-1);
            SplashActivity.loadingAnimation.playAnimation();
        } else {
            activity.showNoConnection();
        }
    }
}
