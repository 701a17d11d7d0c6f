// Stand-in for the Play Billing client. It connects to an in-process stand-in store (zzm) instead of the Play
// Store, so nothing is ever bought unless a test reports a purchase there. The store answers at once, so async
// tasks run on the calling thread; purchase flow results come through the broadcast manager.
package app.billing.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.OooO00o_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import billing.BillingEventFactory;
import o0000O.OooOOO0_2;

public class BillingClientImpl {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int connectionState;
    public final Context context;
    public final String playBillingLibraryVersion = "stand-in";
    public final EventLogger eventLogger = new EventLogger();
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public final BillingBroadcastManager broadcastManager;
    public BillingServiceConnection serviceConnection;
    public volatile zzm service;
    public ExecutorService executor;
    public int apiVersion;
    public boolean useExtendedApi;
    public boolean supportsSubscriptions;
    public boolean supportsExtraParams;
    public boolean supportsMultiItem;
    public boolean supportsProductDetails;
    public boolean supportsPendingPurchases;
    public boolean supportsAlternativeBilling;
    public boolean supportsOfferIdTokens;
    public boolean supportsOfferType;

    public BillingClientImpl(Context context, OooOOO0_2 listener) {
        this.context = context.getApplicationContext();
        this.broadcastManager = new BillingBroadcastManager(this.context, listener);
    }

    public boolean isReady() {
        return connectionState == 2 && service != null && serviceConnection != null;
    }

    public void startConnection(BillingStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(com.android.billingclient.api.OooO0O0_2.OooO);
            return;
        }
        connectionState = 1;
        broadcastManager.register();
        BillingServiceConnection connection = new BillingServiceConnection(this, listener);
        serviceConnection = connection;
        // Play Billing binds to the Play Store's billing service here; this stub instead posts the
        // connection callback to the main looper with a null component name and a null binder.
        timeoutHandler.post(() -> connection.onServiceConnected(null, null));
    }

    /** Called by the service connection once the store is there: the store supports in-app items at API 9. */
    void onConnected(zzm store) {
        service = store;
        apiVersion = 9;
        useExtendedApi = true;
        supportsSubscriptions = true;
        supportsExtraParams = true;
        supportsMultiItem = true;
        supportsPendingPurchases = true;
        supportsOfferIdTokens = true;
        supportsOfferType = true;
        connectionState = 2;
    }

    /** endConnection: releases the purchases receiver, closes the service connection and the executor (state 3). */
    public void endConnection() {
        eventLogger.log(BillingEventFactory.createResult(12));
        broadcastManager.release();
        if (serviceConnection != null) {
            synchronized (serviceConnection.lock) {
                serviceConnection.service = null;
                serviceConnection.closed = true;
            }
            serviceConnection = null;
        }
        service = null;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        connectionState = 3;
    }

    /** Runs task; if it is not done by 95% of the timeout, cancels it and runs onTimeout on handler. */
    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = new CallerRunsExecutor();
        }
        try {
            // The caller-runs executor runs the task inside submit on this thread. The future is
            // therefore already done when the delayed check fires, and onTimeout never runs. Play
            // Billing runs such tasks on a background thread, so its timeout can fire.
            Future future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** Hands a failed flow's result to the purchases listener on the main thread. */
    public void updateResult(OooO00o_2 result) {
        timeoutHandler.post(new PurchaseResultDispatcher(this, result));
    }

    static final class CallerRunsExecutor extends AbstractExecutorService {
        private volatile boolean shutdown;

        @Override
        public void execute(Runnable command) {
            if (shutdown) {
                throw new RejectedExecutionException("executor is shut down");
            }
            command.run();
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
