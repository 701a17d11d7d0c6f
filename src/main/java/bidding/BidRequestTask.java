/*
 * Runs one pass of the bidding flow. The constructor takes a snapshot of the auction's units
 * sorted by last price, highest first, and holds the auction only through a weak reference. run
 * walks the units in that order. It stops at any unit that is already loading, passes ready units'
 * prices to the session as the floor, and sends a bid to the first unit whose adapter is
 * initialized, or starts initialization and resumes through onContentReady. A pass that finishes
 * the walk asks the session to select a winner, but only while this is still the auction's current
 * task.
 */
package bidding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ad.request.AdsManager;

import ads.core.AdSession;
import ads.core.AdFallback;

import app.ads.Strings;

import app.ads.core.ContentCallback;
import app.ads.core.MediationAdapter;

import app.ads.thread.ThreadHelper;

import app.cas.WeakReferenceHolder;

import ads.pangle.PangleAdUtils;

import bidding2.BidAd;

import kotlin.collections.ArraysKt;

import util.ArgChecks;

public final class BidRequestTask implements Runnable, ContentCallback {

    public final BidAd[] units;
    public final BidRequest bidRequest;
    public final StringBuilder logBuilder;
    /**
     * The reference is weak so a queued task does not keep the auction alive; run returns at once
     * once the auction has been collected.
     */
    public final WeakReferenceHolder auctionReference;

    public BidRequestTask(BidAuction auction, Context context) {
        super();

        this.bidRequest = new BidRequest(context, auction.controller.placement);
        this.logBuilder = new StringBuilder();

        // sortedArrayWith returns a new array, so the auction's own array keeps its order.
        this.units = ArraysKt.sortedArrayWith(auction.units, auction);
        this.auctionReference = new WeakReferenceHolder(new WeakReference<>(auction));

        // Units in state 41 are rescheduled with zero arguments, keeping their current status
        // message, before any pass runs.
        for (BidAd unit : this.units) {
            if (unit.state == 41) {
                unit.scheduleRetry(0, 0, unit.statusMessage);
            }
        }
    }

    /**
     * Lines build up only in debug mode and are written as one log entry at the end of run.
     */
    public final void logStep(BidAd unit, String message) {
        if (AdsManager.debugMode) {
            logBuilder.append("├── ")
                    .append(((AdFallback) unit.networkInfo).getKey())
                    .append(": ")
                    .append(message)
                    .append('\n');
        }
    }

    @Override
    public final void onContentReady(MediationAdapter wrapper) {
        ArgChecks.checkNotNullParameter(wrapper, "wrapper");
        // This task is the callback for adapter initialization, so a finished initialization
        // re-posts the whole pass instead of continuing in place.
        ThreadHelper.postWorker(this);
    }

    @Override
    public final void run() {
        Reference reference = auctionReference.reference;
        BidAuction requestHandler = (BidAuction) (reference != null ? reference.get() : null);
        if (requestHandler == null) {
            return;
        }
        if (AdsManager.postOrQueue(this)) {
            if (AdsManager.debugMode) {
                PangleAdUtils.logDebug(Log.VERBOSE, requestHandler.getLabel(),
                        ": Flow was postponed");
            }
            return;
        }

        BidRequest request = this.bidRequest;
        // Only one bid request runs at a time; while it is active, this pass does nothing.
        if (request.isActive()) {
            if (AdsManager.debugMode) {
                PangleAdUtils.logDebug(Log.VERBOSE, requestHandler.getLabel(),
                        ": Flow is already running");
            }
            return;
        }

        boolean debugMode = AdsManager.debugMode;
        StringBuilder logRequest = this.logBuilder;
        if (debugMode) {
            ArgChecks.checkNotNullParameter(logRequest, "<this>");
            logRequest.setLength(0);
            logRequest.append("Flow state")
                    .append('\n');
        }

        AdSession controller = requestHandler.controller;

        for (BidAd unit : units) {
            int state = unit.state;
            // One loading unit ends the whole pass, so no winner is selected in this pass.
            if (state == 2) {
                if (AdsManager.debugMode) {
                    Log.println(Log.VERBOSE, "CAS.AI", Strings.concat4(
                            requestHandler.getLabel(),
                            " [", ((AdFallback) unit.networkInfo).getKey(), "] Loading"));
                }
                return;
            }
            // Units in state 40 or above, or still inside their retry delay, are only logged.
            boolean retryReady = state < 40 && unit.nextRetryTime < System.currentTimeMillis();
            if (retryReady) {
                if (unit.isReady()) {
                    logStep(unit, "Received");
                    // A unit that already holds a bid passes its price to the session through
                    // applyRequestFloor. Units reached later in the loop are asked with
                    // controller.floorPrice.
                    double floor = unit.getPrice();
                    Reference auctionRef = auctionReference.reference;
                    BidAuction auction = (BidAuction) (auctionRef != null ? auctionRef.get() : null);
                    if (auction != null) {
                        AdSession session = auction.controller;
                        if (session != null) {
                            session.applyRequestFloor(floor);
                        }
                    }
                } else {
                    try {
                        MediationAdapter adapter = AdsManager.sharedState
                                .getAdapter(unit.getNetworkName());
                        if (adapter == null) {
                            unit.statusMessage = "Adapter not found";
                            logStep(unit, "Adapter not found");
                        } else {
                            if (adapter.isInitialized()) {
                                if (AdsManager.debugMode) {
                                    Log.println(Log.VERBOSE, "CAS.AI",
                                            requestHandler.getLabel() + " ["
                                                    + ((AdFallback) unit.networkInfo).getKey()
                                                    + "] Begin request");
                                }
                                unit.setListener(requestHandler);
                                // Only one unit is asked per pass. The request is sent and run
                                // returns, but the finally block still reports the unit to the
                                // auction.
                                bidRequest.setPrice(unit, controller.floorPrice);
                                return;
                            } else {
                                String error = adapter.getErrorMessage$com_cleveradssolutions_sdk_android();
                                if (error == null) {
                                    if (AdsManager.debugMode) {
                                        Log.println(Log.VERBOSE, "CAS.AI",
                                                requestHandler.getLabel() + " ["
                                                        + ((AdFallback) unit.networkInfo).getKey()
                                                        + "] Wait of network initialization");
                                    }
                                    unit.statusMessage = "Initialize";
                                    // State 1 with the status "Initialize" marks the unit as
                                    // waiting. This task is the adapter's callback, so
                                    // onContentReady re-runs the pass afterwards.
                                    unit.state = 1;
                                    adapter.initialize$com_cleveradssolutions_sdk_android(this);
                                    return;
                                }
                                // An adapter that reports an initialization error is skipped, and
                                // the loop moves to the next unit.
                                logStep(unit, "Init error: " + error);
                                unit.statusMessage = error;
                            }
                        }
                    } catch (ActivityNotFoundException notFound) {
                        // A missing Activity context passes a smaller second argument (5000) than
                        // other failures (360000). In both cases the loop continues with the next
                        // unit.
                        unit.handleError(0, 5 * 1000,
                                "Required Activity context");
                    } catch (Throwable failure) {
                        unit.handleError(0, 6 * 60 * 1000,
                                failure.toString());
                    } finally {
                        // This runs on every exit from the try, including the returns after
                        // sending a request or starting initialization.
                        requestHandler.setUnit(unit);
                    }
                }
            } else {
                // An empty status is logged as a penalty, meaning the unit is only waiting out its
                // retry delay.
                if (unit.statusMessage.length() == 0) {
                    logStep(unit, "Penalty");
                } else {
                    logStep(unit, unit.statusMessage);
                }
            }
        }

        if (AdsManager.debugMode) {
            String label = requestHandler.getLabel();
            String message = logRequest.toString();
            Log.println(Log.VERBOSE, "CAS.AI", label + ": " + message);
            ArgChecks.checkNotNullParameter(logRequest, "<this>");
            logRequest.setLength(0);
        }

        // If another task has replaced this one as current, no winner is selected and only the
        // mismatch is logged.
        if (ArgChecks.areEqual(this, requestHandler.currentRequest)) {
            requestHandler.currentRequest = null;
            controller.selectWinner();
        } else if (AdsManager.debugMode) {
            PangleAdUtils.logDebug(Log.VERBOSE, requestHandler.getLabel(),
                    ": Request Task mismatch");
        }
    }
}
