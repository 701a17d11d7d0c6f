/*
 * Runs an auction over a fixed array of bid units for one ad type and reports the results to an
 * AdSession. BidRequestTask walks the units and calls back into this class. processWinner then
 * loads the winner's agent under the shared timer, and the agent answers through onLoadSuccess or
 * onLoadFailed. On success, loss notices go to the other ready units and the session's loaded
 * callback is scheduled. On failure, the unit is penalised and the session is asked to request
 * again.
 */
package bidding;

import android.content.Context;
import android.util.Log;

import java.lang.ref.Reference;
import java.util.Comparator;

import ad.request.AdsManager;

import ads.core.AdAgentHost;
import ads.core.AgentListener;
import ads.core.AdSession;
import ads.core.ReloadTask;
import ads.core.AdFallback;

import app.ads.Strings;


import app.ads.api.AdSize2;
import app.ads.api.AdType;

import app.ads.core.AdAgent;
import app.ads.core.BaseAdRequest;

import app.ads.thread.ThreadHelper;

import bidding2.BidAd;

import ad.network.AdSizeHelper;

import util.ArgChecks;

public final class BidAuction implements AdAgentHost, AgentListener, Comparator<BidAd> {

    public final AdSession controller;

    public final AdType adType;
    /**
     * The array is held by reference. BidRequestTask sorts its own copy, while the scans here use
     * this original order, and that order decides ties.
     */
    public final BidAd[] units;

    public BidAuction(AdType type, BidAd[] units, AdSession session) {
        super();

        ArgChecks.checkNotNullParameter(type, "type");
        ArgChecks.checkNotNullParameter(units, "units");
        ArgChecks.checkNotNullParameter(session, "controller");

        this.adType = type;
        this.units = units;
        this.controller = session;
    }

    /**
     * Returns the ready unit with the highest price, or null when none is ready. Because the test
     * is "not strictly greater", a later unit with an equal price replaces an earlier one: prices
     * 1.0, 2.0, 2.0 return the third unit.
     */
    public final BaseAdRequest findBestUnit() {
        BidAd bestUnit = null;

        for (BidAd unit : units) {
            if (unit.isReady()) {
                if (bestUnit == null || !(bestUnit.getPrice() > unit.getPrice())) {
                    bestUnit = unit;
                }
            }
        }
        return bestUnit;
    }

    @Override
    public final void setUnit(BaseAdRequest unit) {
        ArgChecks.checkNotNullParameter(unit, "unit");

        controller.notifyUnitReady(unit, 1);
    }

    /**
     * BidRequestTask.run selects a winner only while it is still this task, and it clears this
     * field before doing so.
     */
    public BidRequestTask currentRequest;

    public final void processWinner(BidAd winner) {
        ArgChecks.checkNotNullParameter(winner, "winner");

        ReloadTask timer = this.timer;
        try {
            AdAgent agent = winner.agent;
            if (agent == null) {
                agent = winner.createAgent();
            }
            agent.setListener((AgentListener) this);

            // State 2 means a load is already under way, so no second load starts; the listener
            // set above still receives its callbacks.
            if (agent.state == 2) {
                if (AdsManager.debugMode) {
                    Log.println(Log.VERBOSE, "CAS.AI",
                            getLabel() + " [" + ((AdFallback) winner.networkInfo).getKey()
                                    + "] Wait of Ad content loaded");
                }
            } else if (agent.isReady()) {
                if (AdsManager.debugMode) {
                    Log.println(Log.VERBOSE, "CAS.AI",
                            getLabel() + " [" + ((AdFallback) winner.networkInfo).getKey()
                                    + "] Ready to present Ad content");
                }
                // An agent that already holds content takes the success path at once, without
                // starting the timer.
                onLoadSuccess(agent);
            } else {
                winner.attachAgent(agent, this);

                if (AdsManager.debugMode) {
                    Log.println(Log.VERBOSE, "CAS.AI",
                            getLabel() + " [" + ((AdFallback) winner.networkInfo).getKey()
                                    + "] Begin load Ad content");
                }
                timer.schedule(agent);
            }
        } catch (Throwable e) {
            AdSession controller = this.controller;
            timer.cancel();
            controller.onUnitFailed(winner, e);
            controller.request();
        }
    }

    /**
     * Reports the unit to the session, then re-posts the current bid task to a worker. If the
     * pending request still counts the unit as valid, that request is cancelled; otherwise the
     * response is only logged as stale. With no current task, only setUnit runs.
     */
    public final void discardLoser(BidAd unit) {
        ArgChecks.checkNotNullParameter(unit, "unit");

        setUnit(unit);

        BidRequestTask bid = this.currentRequest;
        if (bid != null) {
            ThreadHelper.postWorker(bid);
            ReloadTask request = bid.bidRequest;
            if (request.isUnitValid(unit)) {
                request.cancel();
            } else {
                Reference reference = bid.auctionReference.reference;
                BidAuction handler = (BidAuction) (reference != null ? reference.get() : null);
                if (handler != null && AdsManager.debugMode) {
                    Log.println(Log.VERBOSE, "CAS.AI",
                            Strings.concat4(handler.getLabel(),
                                    " [", ((AdFallback) unit.networkInfo).getKey(),
                                    "] Bid response is not actual"));
                }
            }
        }
    }

    /**
     * Works like findBestUnit but returns the unit's loaded agent. The running best is compared by
     * the agent's price field against the unit's getPrice. While offline, only cacheable agents
     * qualify, so the result can be null even when agents are loaded.
     */
    public final AdAgent findReadyAgent() {
        boolean isOnline = AdsManager.networkMonitor.isConnected();

        AdAgent winner = null;

        for (BidAd unit : units) {
            if (unit.isReady()) {
                if (winner == null || !(winner.price > unit.getPrice())) {
                    AdAgent agent = unit.agent;
                    if (agent != null && agent.isReady()) {
                        if (isOnline || agent.cacheable) {
                            winner = agent;
                        } else if (AdsManager.debugMode) {
                            Log.println(Log.DEBUG, "CAS.AI",
                                    Strings.concat4(getLabel(),
                                            " [", ((AdFallback) unit.networkInfo).getKey(),
                                            "] Ready but show are not allowed without network connection"));
                        }
                    }
                }
            }
        }
        return winner;
    }

    // AdAgent callbacks:

    @Override
    public final void onLoadSuccess(AdAgent agent) {
        ArgChecks.checkNotNullParameter(agent, "agent");

        if (AdsManager.debugMode) {
            Log.println(Log.DEBUG, "CAS.AI", Strings.concat4(getLabel(),
                    " [", ((AdFallback) agent.networkInfo).getKey(),
                    "] Winner content loaded"));
        }

        ReloadTask timer = this.timer;

        // Cancelling first keeps the timer from firing after content has arrived, and clearing the
        // listener stops later agent events from reaching this auction.
        timer.cancel();

        agent.setListener((AgentListener) null);

        // The owning unit is found by equality on its agent. If no unit holds this agent, no loss
        // notices are sent, but the loaded callback still runs.
        BidAd winner = null;
        for (BidAd unit : units) {
            if (ArgChecks.areEqual(unit.agent, agent)) {
                winner = unit;
                break;
            }
        }
        if (winner != null) {
            // Passes 102 as the loss reason and the winner's price as the clearing price.
            new BidNotifier(this, winner, 102, winner.getPrice(),
                    winner.getNetworkName())
                    .sendLossNotices(units);
        }
        controller.scheduleLoadedCallback();
    }

    @Override
    public final void onLoadFailed(AdAgent agent) {
        ArgChecks.checkNotNullParameter(agent, "agent");

        if (AdsManager.debugMode) {
            Log.println(Log.DEBUG, "CAS.AI",
                    Strings.logMessage(getLabel(), " [",
                            ((AdFallback) agent.networkInfo).getKey(), "] ",
                            "Winner content failed to load: " + agent.statusMessage));
        }

        ReloadTask timer = this.timer;

        timer.cancel();

        agent.setListener((AgentListener) null);

        BidAd winner = null;
        for (BidAd unit : units) {
            if (ArgChecks.areEqual(unit.agent, agent)) {
                winner = unit;
                break;
            }
        }

        // In state 40 the agent is handed back to its unit as listener and the unit is marked
        // failed. Any other state is turned into an error through mapCodeToError, with 360000 as
        // the second argument. The session is asked to request again in every case.
        BidAd retryUnit = winner;
        if (retryUnit != null) {
            int state = agent.state;
            if (state == 40) {
                agent.setListener(retryUnit);
                retryUnit.markFailed();
            } else {
                String message = agent.statusMessage;
                retryUnit.handleError(AdSizeHelper
                        .mapCodeToError(state), 360000, message);
            }
        }
        controller.request();
    }

    @Override
    public final int compare(BidAd o1, BidAd o2) {
        ArgChecks.checkNotNullParameter(o1, "o1");
        ArgChecks.checkNotNullParameter(o2, "o2");
        // The arguments are swapped so that a higher lastPrice sorts first. For 1.5 against 2.0
        // this returns Double.compare(2.0, 1.5) = 1, which places 2.0 ahead. NaN counts as above
        // every number, so a NaN price sorts first.
        return Double.compare(o2.lastPrice, o1.lastPrice);
    }

    @Override
    public final AdType getAdType() {
        return adType;
    }

    @Override
    public final String getLabel() {
        return controller.getLabel() + " Bidding";
    }

    @Override
    public final AdSize2 getManager() {
        return controller.placement;
    }

    @Override
    public final Context getContext() {
        return controller.getContext();
    }

    /**
     * There is one timer per auction, shared by processWinner and both load callbacks.
     */
    public final ReloadTask timer = new ReloadTask();
}
