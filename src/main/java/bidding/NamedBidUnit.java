/*
 * Represents another mediation platform inside the auction. It never becomes ready, answers every
 * bid request with an error and cannot create an agent. Three short placement keys map to display
 * names, and any other key is used as it stands.
 */
package bidding;

import ads.core.AdFallback;

import app.ads.core.AdAgent;

import bidding2.BidAd;

import errors.UnknownAdTypeException;

import util.ArgChecks;

public final class NamedBidUnit extends BidAd {

    public NamedBidUnit(int index, AdFallback network, String name) {
        super(name, index, network);

        String title;
        switch (placementId) {
            case "admob":
                title = "AdMob";
                break;
            case "max":
                title = "AppLovin";
                break;
            case "is":
                title = "IronSource";
                break;
            default:
                title = placementId;
        }

        mediationName = title;
    }

    public final String mediationName;

    @Override
    public final void onRequest(BidRequest request) {
        ArgChecks.checkNotNullParameter(request, "request");

        // Reports the error with -1 as the second argument and the placement in the message; this
        // unit never places a bid.
        handleError(0, -1, "Cross mediation: " + placementId);
    }

    @Override
    public final AdAgent createAgent() {
        // processWinner catches this exception and reports the unit as failed.
        throw new UnknownAdTypeException();
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
