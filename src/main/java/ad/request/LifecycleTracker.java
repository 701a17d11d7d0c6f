/*
 * Detects the app going to the background and keeps activity-bound helpers pointed at a live
 * activity. Each pause schedules run through ThreadHelper one second later, and each resume
 * cancels it. So run only happens when no activity resumes within that second. It then marks the
 * app backgrounded, moves the manager's expiry ten seconds ahead and flushes session revenue.
 * Resume and stop hand a pending consent platform to the current or top activity, and destroy
 * queues removal of stale activity references.
 */
package ad.request;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.Objects;

import app.ads.core.InitConfig;

import app.ads.thread.CancellableTask;
import app.ads.thread.ThreadHelper;

import app.consent.ConsentPlatform;

import ads.pangle.PangleAdUtils;

import ads.display.InterstitialAdSession;

import app.tasks4.AppResumeTask;

public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks, CancellableTask {
    /**
     * Start of the current foreground period in epoch milliseconds; run sets it to zero.
     */
    public long foregroundSince = System.currentTimeMillis();
    public boolean inBackground;
    /**
     * Non-null only while a delayed run is pending; isActive reports this, and cancel removes the
     * callback through it.
     */
    public Handler pendingHandler;
    
    @Override
    public final boolean isActive() {
        return this.pendingHandler != null;
    }
    
    @Override
    public final void cancel() {
        Handler handler = this.pendingHandler;
        if (handler != null) handler.removeCallbacks(this);
        this.pendingHandler = null;
    }
    
    @Override
    public final void attachHandler(Handler handler) {
        this.pendingHandler = handler;
    }
    
    @Override
    public final void run() {
        // Cleared first so that isActive reports false once the delayed task has fired.
        this.pendingHandler = null;
        this.inBackground = true;
        if (this.foregroundSince != 0L) {
            long foregroundDurationSec = (System.currentTimeMillis() - this.foregroundSince) / 1000L;
        }
        this.foregroundSince = 0L;
        ManagerRef managerRef = AdsManager.appContext;
        if (managerRef != null) {
            // Ten seconds from now: backgrounding at time T gives an expiry of T+10000 ms.
            managerRef.expiryTime = System.currentTimeMillis() + 10000L;
        }
        
        AdsManager.analytics.flushSessionRevenue();
    }
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    
    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            InitConfig config = AdsManager.contextService;
            if (config instanceof ActivityTracker) {
                ActivityTracker tracker = (ActivityTracker) config;
                // Skipped while an interstitial session is current, so its activity reference is
                // kept.
                if (InterstitialAdSession.current == null) {
                    // Pruning is posted to a worker, where it takes the tracker's list lock.
                    ThreadHelper.postWorker(new StaleActivityRemover(tracker, activity));
                }
            }
        } catch (Throwable th) {
            PangleAdUtils.appendErrorClass(th, "onActivityDestroyed: ");
        }
    }
    
    @Override
    public final void onActivityPaused(Activity activity) {
        // When the next activity resumes within this 1000 ms window it cancels the run, so
        // switching activities doesn't count as backgrounding.
        ThreadHelper.scheduleWorker(1000, this);
    }
    
    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            // Runs first so that a pending background run from the last pause never fires.
            cancel();
            ConsentPlatform platform = AdsManager.sharedRunner.currentPlatform;
            // Moves the consent platform only if it is pending, not dismissed and shown on a
            // different activity, so it isn't rerun on the same one.
            if (platform != null && !platform.dismissed && !Objects.equals(activity, platform.activity)) {
                platform.activity = activity;
                platform.run();
            }
        } catch (Throwable e) {
            PangleAdUtils.appendErrorClass(e, "onActivityResumed: ");
        }
        // Posted even if the consent handling above threw.
        ThreadHelper.postWorker(new AppResumeTask(1, this, activity));
    }
    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    
    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            PangleAdUtils.prepareLaunch(activity);
        } catch (Throwable e) {
            PangleAdUtils.appendErrorClass(e, "onActivityStarted: ");
        }
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            ConsentPlatform platform = AdsManager.sharedRunner.currentPlatform;
            if (platform != null && Objects.equals(activity, platform.activity)) {
                // Reports result 14 for the stopped activity. It then reruns on the top tracked
                // activity if that is a different one; otherwise the platform stays on the stopped
                // one.
                platform.reportResult(14);
                Activity topActivity = ((ActivityTracker) AdsManager.contextService).getActivity();
                if (topActivity != null && !Objects.equals(activity, topActivity)) {
                    platform.activity = topActivity;
                    platform.run();
                }
            }
        } catch (Throwable e) {
            PangleAdUtils.appendErrorClass(e, "onActivityStopped: ");
        }
    }
}
