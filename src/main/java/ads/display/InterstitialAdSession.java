/*
 * Shows full-screen ads one at a time, with the session being shown held in the static field
 * current. show picks an activity and chooses between a loaded agent, a demo or "LastPage"
 * fallback, a failure code, or a redirect from rewarded to interstitial. presentAd makes the
 * session current and schedules display on the main handler. The agent then calls onAdClosed or
 * onAdFailed, which act only while their session is still current; both call reset, then finishAd,
 * which returns the agent to its host and requests a new load.
 */
package ads.display;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import app.ads3.AdsInitializer;

import callback.RewardedDispatcher;

import ads.pangle.PangleAdUtils;

import ad.network.AdSizeHelper;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ad.request.AnalyticsReporter;
import ad.request.ManagerRef;

import ads.core.AdAgentHost;
import ads.core.AdSession;
import ads.core.AdFallback;

import app.ads.core.AdAgent;
import app.ads.core.BaseAdRequest;

import app.ads.thread.CancellableTask;
import app.ads.thread.ThreadHelper;
import app.ads.thread.UniqueList;

import app.ads.api.AdEventListener;
import app.ads.api.AdType;
import app.ads.api.TestAdData;

import app.integration.AdapterIntegrationChecker;
import app.integration.DemoAd;

import ads.lastpage.LastPageAgent;

import banner.Defaults;

import kotlin.Unit;

import util.ArgChecks;

public final class InterstitialAdSession extends AbstractAdSession {
    /**
     * Shared by all sessions; reset cancels and clears it.
     */
    public static CancellableTask timeoutTask;

    /**
     * Copied into replacement sessions and passed to the main-handler scheduler in presentAd.
     */
    public int attempt;
    /**
     * Runnables drained by reset; each runs at most once per drain.
     */
    public final UniqueList cleanupTasks = new UniqueList<>();

    public AdAgent shownAd;
    public long shownAt;
    /**
     * Time of the last interstitial close, set in onAdClosed; it is not read in this class.
     */
    public static final AtomicLong lastInterstitialTime = new AtomicLong(0L);
    /**
     * Session whose agent is on screen; callbacks from any other session are ignored.
     */
    public static InterstitialAdSession current;

    public InterstitialAdSession(AdSession controller, AdEventListener eventSink) {
        super(controller, eventSink);
        ArgChecks.checkNotNull(controller, "controller");
    }

    @Override
    public final void onAdClosed(final AdAgent show) {
        ArgChecks.checkNotNull(show, "agent");
        // A stale session's close callback must not reset or reload for the session now on screen.
        if (!ArgChecks.isEqual(this, current)) {
            return;
        }
        ManagerRef adctx = AdsManager.appContext;
        if (adctx != null) {
            // Sets the shared context's expiry to ten seconds after the close.
            adctx.expiryTime = System.currentTimeMillis() + 10000L;
        }
        if (this.controller.type == AdType.Interstitial) {
            lastInterstitialTime.set(System.currentTimeMillis());
        }
        // Clearing current before events are posted lets a listener call show again without
        // hitting the "Displayed" guard.
        reset();
        // Completion (event 1) is sent for every interstitial, and for other formats only when
        // markPendingClose set bit 4; close (event 2) is always sent after it.
        if ((this.flags & 4) == 4 || this.controller.type == AdType.Interstitial) {
            show.logDebug("Completed");
            final StatusEventTask statusEventTask = new StatusEventTask(this.eventSink);
            statusEventTask.set(1, Unit.INSTANCE);
        }
        show.logDebug("Closed");
        reportAnalytics("Closed", show);
        StatusEventTask task = new StatusEventTask(this.eventSink);
        task.set(2, Unit.INSTANCE);
        finishAd(show);
    }

    @Override
    public final void onAdFailed(AdAgent show, Throwable error) {
        ArgChecks.checkNotNull(show, "agent");
        // Set before the current check, so even a stale session's later onShown records nothing.
        this.flags = 3;
        if (!ArgChecks.isEqual(this, current)) {
            return;
        }
        show.logError("Show failed: " + error);
        // Asks the failed agent to retry, passing 30, -1 and the error message.
        show.scheduleRetry(30, -1, String.valueOf(error.getMessage()));
        reset();
        reportAnalytics("Fail:" + error, show);
        // Only Exception failures are reported to the controller; an Error still triggers reset,
        // finishAd and the retry below.
        if (error instanceof Exception) {
            this.controller.onUnitFailed(show, error);
        }
        finishAd(show);
        // Retries at once with the next best ad in a new session; passing null makes show resolve
        // the activity again from the controller or the tracker.
        InterstitialAdSession session = new InterstitialAdSession(this.controller, this.eventSink);
        session.attempt = this.attempt;
        session.show(null);
    }

    /**
     * Activity lookup order: the argument, which is also stored weakly on the controller, then the
     * controller context if it is an Activity, then the tracker's activity; if all are null the
     * show fails with "NoContext".
     */
    public final void show(Activity activity) {
        Activity temp;
        AdSession adCycle = this.controller;
        AdsInitializer adsInitializer = adCycle.manager;
        if (adsInitializer == null) {
            return;
        }
        if (activity != null) {
            adCycle.contextHolder.reference = new WeakReference<>(activity);
            temp = activity;
        } else {
            Context ad = adCycle.getContext();
            Activity targetActivity = null;
            if (ad instanceof Activity) {
                targetActivity = (Activity) ad;
            }
            Activity contextActivity = targetActivity;
            if (contextActivity == null) {
                Activity tracked = ((ActivityTracker) AdsManager.contextService).getActivity();
                temp = tracked;
                if (tracked == null) {
                    PangleAdUtils.logDebug(6, adCycle.getLabel(), ": Activity to present ads are lost");
                    reportFailure(0, "NoContext");
                    return;
                }

            } else {
                temp = contextActivity;
            }
        }
        // Set before the guard, so a rejected attempt still overwrites shownAt on this session.
        long now = System.currentTimeMillis();
        shownAt = now;
        if (current != null) {
            // Another ad was shown less than 10 seconds ago
            if (current.shownAt + 10000L >= now) {
                StringBuilder builder = new StringBuilder();
                builder.append("Displayed:");
                BaseAdRequest unit = current.shownAd;
                reportFailure(2002, builder.append(unit != null ? unit.getNetworkName() : null).toString());
                return;
            }
            String msg = "Visible ads skipped after timeout: " + (this.shownAt - current.shownAt);
            Log.println(6, "CAS.AI", adCycle.getLabel() + ": " + msg);
            // An older session is treated as stuck: its listener gets a failure event with code 0
            // and no analytics, but it stays current until presentAd or reset replaces it.
            current.reportFailure(0, null);
        }
        if (AdsManager.isAppPaused()) {
            reportFailure(2003, "AppPaused");
            return;
        }
        AdAgent unit2 = adCycle.takeBestAd();
        if (unit2 != null) {
            presentAd(unit2, temp);
        } else if (AdsManager.initialized) {
            AdapterIntegrationChecker demoAgent = new AdapterIntegrationChecker(temp, adsInitializer);
            presentAd(new DemoAd(demoAgent, adCycle.waterfall, new AdFallback("LastPage", !AdsManager.networkMonitor.isConnected() ? "NoNet" : "WithNet", 12)), temp);
        } else if (adCycle.type != AdType.Rewarded || ArgChecks.isEqual(Defaults.defaultLoader.autoRefresh, Boolean.FALSE)) {
            TestAdData adSettings = adsInitializer.adProvider;
            if (adSettings != null) {
                presentAd(new LastPageAgent(adSettings, adCycle.waterfall, new AdFallback("LastPage", !AdsManager.networkMonitor.isConnected() ? "NoNet" : "WithNet", 12)), temp);
            } else {
                reset();
                boolean waterfallEmpty = adCycle.waterfall.units.length == 0;
                // Diagnosis: with no waterfall or bidding units the show fails with 6 "NoConfig".
                // Untried waterfall units, an open bid request or a running bid timer give 1001
                // "Loading". Otherwise an offline network gives 2 "NoNet" and the rest give 1001
                // "NoFill".
                if (!waterfallEmpty || adCycle.bidding.units.length != 0) {
                    if (adCycle.waterfall.nextIndex < adCycle.waterfall.units.length || adCycle.bidding.currentRequest != null || adCycle.bidding.timer.isActive()) {
                        reportFailure(1001, "Loading");
                    } else if (!AdsManager.networkMonitor.isConnected()) {
                        reportFailure(2, "NoNet");
                    } else {
                        reportFailure(1001, "NoFill");
                    }
                } else {
                    reportFailure(6, "NoConfig");
                }
                // finishAd with null only restarts loading on the controller.
                finishAd(null);
            }
        } else {
            if (AdsManager.debugMode) {
                PangleAdUtils.logDebug(3, adCycle.getLabel(), ": Ad not ready. But impression redirected to Interstitial Ad");
            }
            // The redirect uses the manager's interstitial controller and the activity already
            // resolved.
            InterstitialAdSession session = new InterstitialAdSession(adsInitializer.interstitialController, this.eventSink);
            session.attempt = this.attempt;
            session.show(temp);
        }
    }

    /**
     * Always posts event 3 with the code's message. The debug log is skipped for code 0, and the
     * "CAS_Fail" bundle is sent only with a non-null reason and adFlags bit 16.
     */
    public final void reportFailure(int error, String str) {
        String msg = AdSizeHelper.getErrorMessage(error);
        if (error != 0 && AdsManager.debugMode) {
            Log.println(3, "CAS.AI", this.controller.getLabel() + ": " + ("Show Failed: " + msg));
        }
        StatusEventTask task = new StatusEventTask(this.eventSink);
        task.set(3, msg);
        if (str != null) {
            AnalyticsReporter reportDebugLog = AdsManager.analytics;
            String format = this.controller.type.name();
            Objects.requireNonNull(reportDebugLog);
            ArgChecks.checkNotNull(format, "ad");
            if ((reportDebugLog.adFlags & 16) == 16) {
                Bundle bundle = new Bundle();
                bundle.putString("ad", format);
                bundle.putString("action", "ShowSkipped");
                bundle.putString("msg", str);
                reportDebugLog.logEvent(bundle, "CAS_Fail");
            }
        }
    }

    /**
     * Must run before display: the agent's weak reference back to this session is what routes its
     * close and fail callbacks here.
     */
    public final void presentAd(AdAgent agent, Activity context) {
        current = this;
        this.shownAd = agent;
        reportAnalytics("TryShow", agent);
        agent.logMessage("Try show", true);
        agent.state = 0;
        agent.contentHolder.reference = new WeakReference<>(this);
        // Display itself happens later on the main thread, through a RewardedDispatcher of kind 1
        // built from the agent and activity.
        ThreadHelper.mainHandler.schedule(this.attempt, new RewardedDispatcher(1, agent, context));
    }

    /**
     * The weak back-reference is dropped before the agent is handed back to its host.
     */
    public final void finishAd(AdAgent adAgent) {
        if (adAgent != null) {
            adAgent.contentHolder.reference = null;
            AdAgentHost host = adAgent.getListener();
            if (host != null) {
                host.setUnit(adAgent);
            }
        }
        // With a default loader format of 5, no automatic reload is requested. Otherwise a
        // controller in state 4 keeps that state, any other state goes back to 0, and then a new
        // load is requested.
        if (Defaults.defaultLoader.adFormat != 5) {
            if (this.controller.state != 4) {
                this.controller.state = 0;
            }
            this.controller.request();
        }
    }

    /**
     * Clears the shared on-screen state and cancels the shared timeout, whichever session calls
     * it.
     */
    public final void reset() {
        current = null;
        this.shownAd = null;
        CancellableTask cancellableTask = timeoutTask;
        if (cancellableTask != null) {
            cancellableTask.cancel();
        }
        timeoutTask = null;
        // Detach the pending cleanup callbacks, then run each of them once
        UniqueList tasks = this.cleanupTasks;
        // The list is detached before the loop, so a runnable that adds a new task puts it on a
        // fresh list instead of extending this pass; throws from tasks are swallowed.
        UniqueList.Node node = tasks.head;
        tasks.head = null;
        UniqueList.Node next;
        for (; node != null; node = next) {
            next = node.next;
            try {
                ((Runnable) node.value).run();
            } catch (Throwable unused) {
            }
        }
        // With default loader format 5, the controller is given status 3 with code 1001.
        if (Defaults.defaultLoader.adFormat == 5) {
            this.controller.setStatus((byte) 3, 1001);
        }
    }
}
