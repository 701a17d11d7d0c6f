/*
 * Carries an auction result to each losing unit as a notice. For the winner, it turns a zero code
 * into a call that loads the winner's content. The auction builds it after the winner has loaded,
 * and sendLossNotices hands it to every other ready unit. A received response or a failed send
 * runs discard.
 */
package bidding;

import android.util.Log;

import ad.request.AdResponse;
import ad.request.AdsManager;

import ads.core.AdFallback;

import app.ads.Strings;


import bidding2.BidAd;
import bidding2.BidNotice;

import org.json.JSONObject;

import util.ArgChecks;

public final class BidNotifier extends BidNotice {

    public final BidAuction auction;
    public final BidAd winner;

    public BidNotifier(final BidAuction handler, final BidAd ad,
            int lossReason, double bestPrice, String winnerNetworkKey) {
        super(winnerNetworkKey, lossReason, bestPrice);

        ArgChecks.checkNotNullParameter(handler, "handler");
        ArgChecks.checkNotNullParameter(winnerNetworkKey, "network");

        auction = handler;
        this.winner = ad;
    }

    /**
     * discard runs once the response has been inspected. Any throwable, checked ones included, is
     * rethrown unchanged.
     */
    @Override
    public final void onEvent(AdResponse response) {
        try {
            if (response.toJson() == null) {
                new JSONObject().put("error", String.valueOf(response.error))
                        .put("code", response.code);
            }
            discard();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void discard() {
        // processWinner starts only when the inherited code is zero and a winner is known; any
        // other code does nothing here.
        boolean loss = code == 0;
        if (loss && winner != null) {
            if (AdsManager.debugMode) {
                Log.println(Log.VERBOSE, "CAS.AI",
                        Strings.concat4(auction.getLabel(),
                                " [", ((AdFallback) winner.networkInfo).getKey(), "] Response Win notice"));
            }
            auction.processWinner(winner);
        }
    }

    /**
     * A failed send is logged as a warning even outside debug mode, then falls back to discard, as
     * though a response had arrived.
     */
    public final void notifyUnit(BidAd unit) {
        try {
            unit.sendNotice(this);
        } catch (Throwable e) {
            String message = "Send notice failed: " + e;
            Log.println(Log.WARN, "CAS.AI", Strings.logMessage(auction.getLabel(),
                    " [", ((AdFallback) unit.networkInfo).getKey(), "] ", message));
            // fallback
            discard();
        }
    }

    /**
     * Skips the winner and any unit that is not ready. Each notified unit is appended to a single
     * log line that also shows the formatted clearing price.
     */
    public final void sendLossNotices(BidAd[] units) {
        ArgChecks.checkNotNullParameter(units, "units");

        StringBuilder logMessage =
                new StringBuilder("Send Loss notice, clearing price ")
                        .append(AdsManager.formatForPrice.format(price))
                        .append(":");

        for (BidAd unit : units) {
            if (!ArgChecks.areEqual(unit, winner) && unit.isReady()) {
                logMessage.append(" ").append(unit.getNetworkName());
                notifyUnit(unit);
            }
        }

        if (AdsManager.debugMode) {
            Log.println(Log.VERBOSE, "CAS.AI",
                    auction.getLabel() + ": " + logMessage.toString());
        }
    }

    // Rethrows any throwable unchanged, also checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
