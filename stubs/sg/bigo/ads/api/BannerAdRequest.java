// Stand-in for a Bigo banner request: the slot to fill and the sizes asked for.
package sg.bigo.ads.api;

public class BannerAdRequest {
    public final String slotId;
    public final AdSize[] sizes;

    BannerAdRequest(String slotId, AdSize[] sizes) {
        this.slotId = slotId;
        this.sizes = sizes;
    }

    public static class Builder {
        private String slotId;
        private AdSize[] sizes;

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder withAdSizes(AdSize[] sizes) {
            this.sizes = sizes;
            return this;
        }

        public BannerAdRequest build() {
            return new BannerAdRequest(slotId, sizes);
        }
    }
}
