/*
 * Base for the agent that loads and shows one placement's ad. startLoading runs the base step and
 * then the subclass's requestLoad. Each outcome ends in onLoaded, handleError (reached through
 * notifyError and LoadErrorTask) or markFailed, and each of these hands the agent to the host
 * through setUnit and tells the AgentListener. The host listener and the display session are held
 * through weak references, so every callback first checks that they still exist. Clicks, shows,
 * closes, impressions and revenue go to the AbstractAdSession, mostly as tasks posted to the
 * worker or main thread.
 */
package app.ads.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.EmptySuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.cas.LabelProvider;
import app.cas.WeakReferenceHolder;

import ads.display.AbstractAdSession;
import ads.display.StatusEventTask;
import ads.display.AdSnapshot;

import ad.request.AdsManager;
import ad.request.ActivityTracker;

import ad.network.AdSizeHelper;

import app.ads.thread.ThreadHelper;
import app.ads.api.AdEventListener;
import app.ads.api.RewardedAdListener;
import app.ads7.NativeAdWrapper;

import ads.core.AdAgentHost;
import ads.core.AgentListener;
import ads.core.AdFallback;

import errors.AdException;
import errors.UnknownAdTypeException;
import kotlin.Unit;

import banner.Defaults;

import util.ArgChecks;

import org.json.JSONException;

public abstract class AdAgent extends BaseAdRequest implements ContentCallback {
    public boolean loading;
    /**
     * Weak reference to the AbstractAdSession that getContentListener reads; clearState empties
     * it.
     */
    public final WeakReferenceHolder contentHolder = new WeakReferenceHolder(null);
    /**
     * Weak reference to the AgentListener that setListener writes and getListener2 reads.
     */
    public final WeakReferenceHolder listenerHolder = new WeakReferenceHolder(null);
    public boolean cacheable = true;

    /**
     * Price per thousand impressions, with -1 while unknown; reportRevenue divides it by 1000 to
     * get the expected revenue of one impression.
     */
    public double price = -1.0;

    public AdAgent(@NonNull String placementId) {
        // super receives a new AdFallback, and the placementId check runs only after super has
        // already taken the value.
        super(placementId, new AdFallback(null, null, 15));
        ArgChecks.checkNotNull(placementId, "placementId");
    }

    /**
     * Being final, no subclass can accept adapter content here: a call that passes the argument
     * check always ends in UnknownAdTypeException.
     */
    @Override
    @EmptySuper
    @WorkerThread
    public final void onContentReady(@NonNull final MediationAdapter wrapper) {
        ArgChecks.checkNotNull(wrapper, "wrapper");
        throw new UnknownAdTypeException();
    }

    @Override
    @WorkerThread
    public final void startLoading() throws AdException, JSONException {
        super.startLoading();
        // A missing request listener is only logged; the load still goes on to requestLoad.
        if (getListener2() == null) {
            this.logError("Request listener not set");
        }

        this.requestLoad();
    }

    /**
     * Default does nothing; BannerAdBase overrides it to detach the banner view from its parent.
     */
    @MainThread
    public void onDestroy(@Nullable Object adInstance) {
    }

    @EmptySuper
    @MainThread
    public void onPrepare() {
    }

    /**
     * The view of an ad that is on screen; null for formats without a view.
     */
    @Nullable
    public View getView() {
        return null;
    }

    /**
     * An agent whose ad can be shown again, like the last-page ad; its shows count no impression.
     */
    public boolean isReusable() {
        return false;
    }

    @MainThread
    public abstract void onActivityChanged(@Nullable Activity activityContext);

    /**
     * Called by startLoading after the base request step; the subclass starts the real network
     * load here.
     */
    @WorkerThread
    public abstract void requestLoad() throws AdException, JSONException;

    @Override
    @CallSuper
    @WorkerThread
    public void clearState() {
        // The base state is reset first; then the session and listener references are dropped so
        // this agent no longer reaches either of them.
        super.clearState();
        this.contentHolder.reference = null;
        this.setListener((AgentListener) null);
        this.logMessage("Disposed", true);
    }

    public final void setListener(@Nullable AgentListener listenerWrapper) {
        WeakReference<?> listenerWrapper2 = null;
        if (listenerWrapper != null) {
            // The listener is held weakly, so a listener that is otherwise unused can be
            // collected, and getListener2 then returns null.
            listenerWrapper2 = new WeakReference<Object>(listenerWrapper);
        }
        this.listenerHolder.reference = listenerWrapper2;
    }

    @NonNull
    public final Activity getActivity() {
        // Prefers the host's context when it is an Activity, falls back to the tracker's current
        // activity, and throws ActivityNotFoundException instead of returning null.
        AdAgentHost host = this.getListener();
        @Nullable Context activity = host != null ? host.getContext() : null;
        Activity acti = activity instanceof Activity ? (Activity)activity : null;
        if (acti == null) {
            acti = ((ActivityTracker)AdsManager.contextService).getActivity();
            if (acti == null) {
                throw new ActivityNotFoundException();
            }
        }
        return acti;
    }

    @NonNull
    public final Context getContext() {
        AdAgentHost host = this.getListener();
        @Nullable Context context = host != null ? host.getContext() : null;
        // Without a host context the application object is used, so callers get a non-activity
        // context in that case.
        if (context == null) {
            context = ((ActivityTracker)AdsManager.contextService).getApplication();
        }
        return context;
    }

    public final void notifyErrorCode(int errorCode) {
        // Sub-code -1 and a null message make LoadErrorTask look up the default text for
        // errorCode, and the task is sent through postWorker.
        this.notifyError(errorCode, -1, (String)null);
    }

    @AnyThread
    public final void runSafely(@Nullable final Object action) {
        // A null action does nothing; any exception thrown while posting to the main thread is
        // logged instead of propagated.
        if (action != null) {
            try {
                ThreadHelper.callOnMainThread(15L, new ContentActionTask(this, (byte) 22, action, 4));
            } catch (Throwable e) {
                this.logError(e.toString());
            }
        }
    }

    public final void markClosePending() {
        AbstractAdSession listener = this.getContentListener();
        if (listener != null) {
            listener.markPendingClose();
        }
    }

    public final void onShowFailed(@NonNull final Throwable error) {
        ArgChecks.checkNotNull(error, "error");
        AbstractAdSession listener = this.getContentListener();
        if (listener != null) {
            // The failure goes to the session on a worker thread; with no live session it is only
            // logged.
            ThreadHelper.postWorker(new ContentActionTask(this, (byte) 12, listener, error));
            return;
        }
        this.logError("Show failed skipped because Content Listener is Null");
    }

    public final void onShowFailedNotReady() {
        onShowFailed(new Error("Ad not ready"));
    }

    public void onLoadedWith(@NonNull final NativeAdWrapper wrapper) {
        // The wrapper is ignored; loading a native ad counts the same as any other successful
        // load.
        onAdLoaded();
    }

    @CallSuper
    public void onAdLoaded() {
        ThreadHelper.postWorker(new ContentActionTask(this, (byte) 0, null, 6));
    }

    public void onAdClosed() {
        AbstractAdSession listener = this.getContentListener();
        if (listener != null) {
            // The close is passed to the session as a delayed worker task; BannerAdBase makes this
            // a final no-op.
            ThreadHelper.scheduleWorker(200, new ContentActionTask(this, (byte) 4, listener, 4));
        }
    }

    public final void onAdClicked() {
        AbstractAdSession listener = this.getContentListener();
        if (listener != null) {
            this.logDebug("Click");
            // The click event goes to the event sink on every click, while analytics are sent only
            // once per session.
            new StatusEventTask(listener.eventSink).set(0, Unit.INSTANCE);
            int flags = listener.flags;
            // bit 8 marks a click that was already reported
            if ((flags & 8) != 8) {
                listener.flags = flags | 8;
                listener.reportAnalytics("Click", this);
            }
        }
    }

    public void onAdShown() {
        AbstractAdSession listener = this.getContentListener();
        if (listener != null) {
            // BannerAdBase overrides this with an empty method, so banners never reach the
            // session's onShown from here.
            listener.onShown(this);
        }
    }

    public final void scheduleLoad() {
        ThreadHelper.postToMain(new ContentActionTask(this, (byte) 11, null, 6));
    }

    @CallSuper
    public final void notifyError(final int errorCode, final int errorSubCode, @Nullable String message) {
        LoadErrorTask task = new LoadErrorTask(this, message, errorCode, errorSubCode);
        // Sub-code 0 goes through workerHandler.schedule with delay 0, and any other sub-code
        // through postWorker; in both cases handleError runs later, not in this call.
        if (errorSubCode == 0) {
            ThreadHelper.workerHandler.schedule(0, task);
        } else {
            ThreadHelper.postWorker(task);
        }

    }

    @Override
    @WorkerThread
    public final void handleError(int errorCode, int errorSubCode, @NonNull String message) {
        ArgChecks.checkNotNull(message, "message");
        LabelProvider label = this.getListener();
        // The failure line is printed at verbose priority, and only in debug mode.
        if (label != null && AdsManager.debugMode) {
            Log.println(2, "CAS.AI", label.getLabel() + " [" + ((AdFallback)this.networkInfo).getKey() + "] " + "Failed to load: " + message + " [" + this.getElapsedTime() + " ms]");
        }

        super.handleError(errorCode, errorSubCode, message);
        AdAgentHost host = this.getListener();
        if (host != null) {
            host.setUnit(this);
        }

        AbstractAdSession contentListener = this.getContentListener();
        AgentListener listener2 = this.getListener2();
        // A banner that has a live session skips the session path and goes straight to listener2.
        // Any other agent with a session reports to it and returns without telling listener2. An
        // agent with no session is disposed and then reported to listener2.
        if (!(this instanceof BannerAdBase) || contentListener == null) {
            if (contentListener != null) {
                Throwable error;
                // Example: errorCode 2 with message "x" reaches the session as Error("x"); any
                // other code arrives as IllegalStateException("x").
                if (errorCode == 2) {
                    error = new Error(message);
                } else {
                    error = new IllegalStateException(message);
                }
                contentListener.onAdFailed(this, error);
                return;
            }
            AdSizeHelper.disposeSafely(this);
        }
        if (listener2 != null) {
            listener2.onLoadFailed(this);
        }
    }

    @Override
    public final void markFailed() {
        // Unlike handleError, a timeout never notifies the session; only the host and listener2
        // hear of it.
        super.markFailed();
        this.logMessage("Load timeout", true);
        AdAgentHost host = this.getListener();
        if (host != null) {
            host.setUnit(this);
        }
        AgentListener listener2 = this.getListener2();
        if (listener2 != null) {
            listener2.onLoadFailed(this);
        }
    }

    @Override
    public final double getPrice() {
        return this.price;
    }

    public final void reportRevenue(final double revenue, final int precision) {
        AbstractAdSession listener = this.getContentListener();
        // bit 2 marks an impression that was already reported
        if (listener != null && (listener.flags & 2) != 2) {
            AdSnapshot snapshot;
            if (revenue > 0.0) {
                final double expected = this.price / 1000.0;
                // Example: price 2.0 gives an expected 0.002 per impression; revenue 0.0015 falls
                // 0.0005 short, which exceeds 0.0004, so the shortfall is logged.
                if (expected - revenue > expected / 5.0) {
                    logDebug("Revenue fell more than 10%");
                }
                snapshot = new AdSnapshot(this, revenue, precision);
            } else {
                // Zero or negative revenue is recorded as a snapshot with revenue 0.0 and
                // precision 2.
                snapshot = new AdSnapshot(this, 0.0, 2);
            }

            listener.recordImpression(this, snapshot);
            AdEventListener eventSink = listener.eventSink;
            // Only rewarded listeners receive the impression snapshot as event 6.
            if (eventSink instanceof RewardedAdListener) {
                new StatusEventTask(eventSink).set(6, snapshot);
            }
        }
    }

    public final void reportImpression() {
        AbstractAdSession listener = this.getContentListener();
        if (listener != null && (listener.flags & 2) != 2) {
            // Same one-time guard as reportRevenue, but the snapshot is built from the agent
            // alone, without a revenue value.
            AdSnapshot snapshot = new AdSnapshot(this);
            listener.recordImpression(this, snapshot);
            AdEventListener eventSink = listener.eventSink;
            if (eventSink instanceof RewardedAdListener) {
                new StatusEventTask(eventSink).set(6, snapshot);
            }
        }
    }

    public final AgentListener getListener2() {
        Reference reference = this.listenerHolder.reference;
        // Returns null both when no listener was set and when its referent has been collected.
        return (AgentListener) (reference != null ? reference.get() : null);
    }

    public final AbstractAdSession getContentListener() {
        Reference reference = this.contentHolder.reference;
        return (AbstractAdSession) (reference != null ? reference.get() : null);
    }

    @WorkerThread
    public void applyNetInfo(@NonNull AdAgentHost manager, double revenue, @NonNull AgentConfig netInfo) {
        ArgChecks.checkNotNull(manager, "manager");
        ArgChecks.checkNotNull(netInfo, "netInfo");
        // Clears any old status message and binds the manager as the weakly held listener before
        // the new config replaces networkInfo.
        this.statusMessage = "";
        this.setListener(manager);
        this.networkInfo = netInfo;
        // The -0.1 threshold lets 0.0 set the price, while the -1 meaning unknown keeps whatever
        // price the agent already had.
        if (revenue > -0.1D) {
            this.price = revenue;
        }

    }

    public final void logError(String message) {
        ArgChecks.checkNotNull(message, "message");
        LabelProvider label = this.getListener();
        // Warnings are printed even outside debug mode, but only while a host is attached; the tag
        // line casts networkInfo to AdFallback.
        if (label != null) {
            Log.println(5, "CAS.AI", label.getLabel() + " [" + ((AdFallback)this.networkInfo).getKey() + "] " + message);
        }
    }

    public final void logDebug(String message) {
        ArgChecks.checkNotNull(message, "message");
        this.logMessage(message, false);
    }

    public final void logMessage(String message, boolean verbose) {
        ArgChecks.checkNotNull(message, "message");
        LabelProvider label = this.getListener();
        // Verbose and debug lines are printed only in debug mode and while a host is attached.
        if (label != null && AdsManager.debugMode) {
            int level = verbose ? Log.VERBOSE : Log.DEBUG;
            Log.println(level, "CAS.AI", label.getLabel() + " [" + ((AdFallback)this.networkInfo).getKey() + "] " + message);
        }

    }

    @AnyThread
    public boolean isReady() {
        // State 3 is the value onLoaded sets; subclasses such as BannerAdBase add further
        // conditions.
        return this.state == 3;
    }

    @WorkerThread
    public final void onLoaded() {
        LabelProvider label = this.getListener();
        if (label != null && AdsManager.debugMode) {
            Log.println(3, "CAS.AI", label.getLabel() + " [" + ((AdFallback)this.networkInfo).getKey() + "] " + "Loaded [" + this.getElapsedTime() + " ms]");
        }
        // A state of 71 is left unchanged, so isReady fails and the load is routed to handleError
        // as "Loaded but not cached".
        if (this.state != 71) {
            this.statusMessage = "";
            this.state = 3;
        }

        // A successful load resets the retry delay to the default loader's timeout and clears the
        // next retry time.
        this.retryDelay = AdSizeHelper.getTimeoutMillis(Defaults.defaultLoader);
        this.nextRetryTime = 0L;
        // This goes through the overridable isReady, so for example a banner without a view is
        // also treated as a failed load here.
        if (!this.isReady()) {
            this.handleError(0, -1, "Loaded but not cached");
            return;
        }
        AdAgentHost host = this.getListener();
        if (host != null) {
            host.setUnit(this);
        }
        AgentListener listener2 = this.getListener2();
        if (listener2 != null) {
            listener2.onLoadSuccess(this);
        }

    }
}
