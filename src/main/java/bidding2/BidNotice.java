/*
 * Holds one bid notice: its price, its code and a network name. The onEvent and discard methods
 * shown here have empty bodies.
 */
package bidding2;

import ad.request.ActivityListener;
import ad.request.AdResponse;

import util.ArgChecks;

public class BidNotice implements ActivityListener {
    public final double price;
    // 0 sends the win notice, any other value is the loss reason
    public final int code;
    public final String network;

    public BidNotice(String network, int code, double price) {
        ArgChecks.checkNotNull(network, "network");
        this.code = code;
        this.price = price;
        this.network = network;
    }

    @Override
    public void onEvent(AdResponse response) {

    }

    public void discard() {

    }
}
