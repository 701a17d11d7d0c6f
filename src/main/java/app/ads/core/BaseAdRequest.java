/*
 * Tracks one ad load attempt for a placement on a network: its state code, response ID, status
 * message and retry timing. startLoading sets state 2 and stamps the start time. handleError turns
 * an error code into a state and a delay through scheduleRetry, and markFailed sets state 40.
 * State 71 is sticky, since neither scheduleRetry nor markFailed replaces it. The listener host is
 * held weakly, and the ad type is read from that host, falling back to None.
 */
package app.ads.core;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.cas.WeakReferenceHolder;

import errors.AdException;

import util.ArgChecks;

import app.ads.api.AdInfo2;
import app.ads.api.AdType;
import ads.core.AdAgentHost;
import ads.core.AdFallback;
import banner.Defaults;
import ad.network.AdSizeHelper;

import org.json.JSONException;

public abstract class BaseAdRequest implements AdInfo2 {

    public final String placementId;
    /**
     * getNetworkName casts this to AdFallback, so any other config type makes that call throw.
     */
    public AgentConfig networkInfo;
    public String responseId;
    /**
     * Numeric status written by the methods below, for example 2 while loading and 40 after
     * markFailed; clearState resets only 3 to 0.
     */
    public int state;
    public int networkIndex;

    /**
     * Retry logic
     */
    public long nextRetryTime;
    /**
     * Backoff in milliseconds, used when a negative delay is given. It starts at the default
     * loader timeout, grows by a third on each use up to 500000, and returns to the start value
     * after any explicit positive delay.
     */
    public int retryDelay;

    /**
     * Holds the host through a WeakReference so this request does not keep it alive; it starts
     * empty.
     */
    public final WeakReferenceHolder listenerRef;

    public String statusMessage;

    public BaseAdRequest(String placementId, AgentConfig config) {
        ArgChecks.checkNotNull(placementId, "placementId");
        ArgChecks.checkNotNull(config, "networkInfo");

        this.placementId = placementId;
        this.networkInfo = config;
        this.retryDelay = AdSizeHelper.getTimeoutMillis(Defaults.defaultLoader);
        this.listenerRef = new WeakReferenceHolder(null);
        this.statusMessage = "";
    }

    @WorkerThread
    @CallSuper
    public void startLoading() throws AdException, JSONException {
        this.statusMessage = "";
        // Loading state; nextRetryTime is reused as the start stamp that getElapsedTime measures
        // from.
        this.state = 2;
        this.nextRetryTime = System.currentTimeMillis();
    }

    /**
     * Measures from nextRetryTime, which startLoading sets to now and scheduleRetry moves ahead or
     * zeroes; a zero stamp returns 0.
     */
    public final long getElapsedTime() {
        return this.nextRetryTime > 0L ? System.currentTimeMillis() - this.nextRetryTime : 0L;
    }

    @WorkerThread
    @CallSuper
    public void clearState() {
        // Drops the response ID but resets only state 3 to 0, so every other state survives.
        responseId = null;
        if (state == 3) {
            state = 0;
        }
    }

    @WorkerThread
    @CallSuper
    public void handleError(int code, int delaySec, @NonNull String message) {
        ArgChecks.checkNotNull(message, "message");

        // Fixed codes override the caller's delay. Code 2 retries after 10000 ms as state 32, 6
        // after 500000 as 36, and 1004 after 500000 as 35. Code 1001 passes a zero delay, which
        // clears the retry time and sets state 0.
        switch (code) {
            case 2:
                scheduleRetry(32, 10_000, message);
                break;

            case 6:
                scheduleRetry(36, 500_000, message);
                break;

            case 1001:
                scheduleRetry(0, 0, message);
                break;

            case 1004:
                scheduleRetry(35, 500_000, message);
                break;

            default:
                // Codes up to 6 are offset from 30; all others map to 30
                int state = 30;
                // For example, code 3 gives state 33 and code 500 gives 30. The caller's delay
                // passes through unchanged, so a negative one selects the backoff.
                if (code <= 6) {
                    state += code;
                }
                scheduleRetry(state, delaySec, message);
                break;
        }
    }

    @WorkerThread
    @CallSuper
    public void scheduleRetry(int state, int delaySec, @NonNull String message) {
        ArgChecks.checkNotNull(message, "message");

        // State 71 is never overwritten here
        if (delaySec == 0) {
            this.nextRetryTime = 0L;
            if (this.state != 71) {
                this.statusMessage = message;
                this.state = 0;
            }
        } else {
            this.statusMessage = message;
            if (this.state != 71) {
                this.state = state;
            }
            if (delaySec < 0) {
                // Negative delay: use the growing backoff delay
                this.nextRetryTime = System.currentTimeMillis() + this.retryDelay;
                // Integer division grows the delay by a third, capped at 500000; for example, 3000
                // becomes 4000 and then 5333.
                this.retryDelay = Math.min(this.retryDelay + this.retryDelay / 3, 500_000);
            } else {
                // An explicit positive delay is added to the current time as is, and the backoff
                // resets to its initial value.
                this.nextRetryTime = System.currentTimeMillis() + delaySec;
                this.retryDelay = AdSizeHelper.getTimeoutMillis(Defaults.defaultLoader);
            }
        }
    }

    @WorkerThread
    @CallSuper
    public void markFailed() {
        if (state != 71) {
            state = 40;
        }
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public final int getNetworkIndex() {
        return networkIndex;
    }

    @Override
    public final String getResponseId() {
        return responseId;
    }

    @Override
    public String getNetworkName() {
        // Assumes the network config is an AdFallback; any other type throws ClassCastException.
        return ((AdFallback) networkInfo).getNetwork();
    }

    public final void setListener(AdAgentHost listener) {
        // A null listener clears the reference instead of wrapping null.
        listenerRef.reference = listener != null ? new WeakReference<>(listener) : null;
    }

    @NonNull
    @Override
    public AdType getAdType() {
        // Falls back to None when no host was set, when the host has been collected, or when it
        // reports no type.
        AdAgentHost listener = getListener();
        if (listener != null) {
            AdType type = listener.getAdType();
            if (type != null) {
                return type;
            }
        }
        return AdType.None;
    }

    @Nullable
    public final AdAgentHost getListener() {
        Reference reference = listenerRef.reference;
        // Returns null both when no host was set and when the weakly held host has been garbage
        // collected.
        return (AdAgentHost) (reference != null ? reference.get() : null);
    }
}
