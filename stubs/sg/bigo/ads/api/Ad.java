// Stand-in for a loaded Bigo ad: its slot, creative, bid (set by a test for a bidding slot) and interaction listener.
package sg.bigo.ads.api;

public abstract class Ad {
    public final String slotId;
    public AdBid bid;
    public boolean expired;
    public boolean destroyed;
    protected AdInteractionListener listener;

    protected Ad(String slotId) {
        this.slotId = slotId;
    }

    public String getCreativeId() {
        // This gives the slot id, while the Bigo SDK gives the creative's own id.
        return slotId;
    }

    public AdBid getBid() {
        return bid;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
