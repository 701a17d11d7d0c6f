/*
 * Wraps one call to AdManager3.showInterstitial with a stored activity in a Runnable, so the call
 * can be posted or delayed; the attempt number travels with the task as a public field.
 */
package tasks;

import android.app.Activity;

import app.ads6.AdManager3;

/**
 * Asks AdManager3 again for the interstitial while the CleverAds SDK is still starting; attempt
 * counts the tries made so far.
 */
public final class DelayedAdTask implements Runnable {
    public final Activity activity;
    public final int attempt;

    public DelayedAdTask(Activity activity, int attempt) {
        this.activity = activity;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        AdManager3.showInterstitial(activity);
    }
}
