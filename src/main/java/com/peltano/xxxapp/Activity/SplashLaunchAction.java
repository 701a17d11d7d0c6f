/*
 * Runnable that runs SplashMainLaunchTask for the splash and then finishes the splash.
 */
package com.peltano.xxxapp.Activity;

import app.ui.listeners.SplashMainLaunchTask;

/**
 * Leaves the splash for the main screen; runs on the UI thread.
 */
public final class SplashLaunchAction implements Runnable {
    public final SplashActivity activity;
    public final String target;

    public SplashLaunchAction(SplashActivity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void run() {
        new SplashMainLaunchTask(activity).run();
        // Finishing after the launch task keeps the splash off the back stack once the main screen
        // opens.
        activity.finish();
    }
}
