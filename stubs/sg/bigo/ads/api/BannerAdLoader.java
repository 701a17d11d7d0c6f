// Stand-in for the Bigo banner loader: keeps the extra data it is built with; a load reports a banner of the first asked size for the request's slot, or an error.
package sg.bigo.ads.api;

public class BannerAdLoader {
    private final AdLoadListener listener;
    public final String ext;

    BannerAdLoader(AdLoadListener listener, String ext) {
        this.listener = listener;
        this.ext = ext;
    }

    public void loadAd(BannerAdRequest request) {
        SlotLoader.load(request.slotId, listener, slot -> new BannerAd(slot, request.sizes[0]));
    }

    public static class Builder {
        private AdLoadListener listener;
        private String ext;

        public Builder withAdLoadListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withExt(String ext) {
            this.ext = ext;
            return this;
        }

        public BannerAdLoader build() {
            return new BannerAdLoader(listener, ext);
        }
    }
}
