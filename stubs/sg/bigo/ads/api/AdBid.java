// Stand-in for a Bigo bid: its price and the win or loss notices it is told.
package sg.bigo.ads.api;

import java.util.ArrayList;
import java.util.List;

public class AdBid {
    private final double price;
    /** "win price bidder" or "loss price bidder reason" of each notice told. */
    public final List<String> notices = new ArrayList<>();

    public AdBid(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void notifyWin(double price, String bidder) {
        // The notice is only recorded here, while the Bigo SDK passes it on to its server.
        notices.add("win " + price + " " + bidder);
    }

    public void notifyLoss(double price, String bidder, int reason) {
        notices.add("loss " + price + " " + bidder + " " + reason);
    }
}
