/*
 * Watchdog that marks a BaseAdRequest as failed when it is still loading after a fifth of the
 * default loader timeout. schedule starts the load and posts this task through ThreadHelper.
 * attachHandler keeps the handler so cancel can withdraw the post. run fails the request only if
 * its weak reference still resolves. Only one request is tracked at a time, and scheduling a new
 * one cancels the previous watch.
 */
package ads.core;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import org.json.JSONException;

import app.ads.core.BaseAdRequest;

import app.ads.thread.CancellableTask;
import app.ads.thread.ThreadHelper;

import ad.network.AdSizeHelper;

import banner.Defaults;

import errors.AdException;

import util.ArgChecks;

public class ReloadTask implements CancellableTask {
    public Handler handler;
    public WeakReference unitRef;

    /**
     * Cancelling first removes the previous pending check and reference before the new request
     * starts loading.
     */
    public final void schedule(@NonNull BaseAdRequest reloadUnit) throws AdException, JSONException {
        cancel();
        unitRef = new WeakReference(reloadUnit);
        reloadUnit.startLoading();
        // Loading may finish synchronously and clear the reference
        if (unitRef != null) {
            // With a timeout of 10000 ms, for example, the check runs after 2000 ms.
            ThreadHelper.scheduleWorker(AdSizeHelper.getTimeoutMillis(Defaults.defaultLoader) / 5, this);
        }
    }

    /**
     * True when nothing is tracked, when the tracked request was collected, or when it is the
     * given one; false only for a different live request.
     */
    public final boolean isUnitValid(@NonNull BaseAdRequest baseAdRequest) {
        ArgChecks.checkParameter(baseAdRequest, "unit");
        WeakReference asd = this.unitRef;
        BaseAdRequest baseAdRequest2 = asd != null ? (BaseAdRequest) asd.get() : null;
        return baseAdRequest2 == null || ArgChecks.areEqual(baseAdRequest2, baseAdRequest);
    }

    @Override
    public final void cancel() {
        this.unitRef = null;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this);
        }
        this.handler = null;
    }

    @Override
    public final void run() {
        // The handler has already delivered this run, so there is nothing left to remove later.
        this.handler = null;
        WeakReference weakReference = this.unitRef;
        if (weakReference != null) {
            BaseAdRequest baseAdRequest = (BaseAdRequest) weakReference.get();
            if (baseAdRequest != null) {
                baseAdRequest.markFailed();
            }
        }
        // Clearing the reference makes isActive false and isUnitValid accept any request.
        this.unitRef = null;
    }

    @Override
    public final void attachHandler(@NonNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Active only while a tracked request is still reachable.
     */
    @Override
    public final boolean isActive() {
        WeakReference weakReference = this.unitRef;
        return (weakReference != null ? (BaseAdRequest) weakReference.get() : null) != null;
    }
}
