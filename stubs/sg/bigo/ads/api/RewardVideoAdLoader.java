// Stand-in for the Bigo RewardVideo loader: keeps the extra data it is built with; a load reports a RewardVideoAd for the request's slot or an error.
package sg.bigo.ads.api;

public class RewardVideoAdLoader {
    private final AdLoadListener listener;
    public final String ext;

    RewardVideoAdLoader(AdLoadListener listener, String ext) {
        this.listener = listener;
        this.ext = ext;
    }

    public void loadAd(RewardVideoAdRequest request) {
        SlotLoader.load(request.slotId, listener, RewardVideoAd::new);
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

        public RewardVideoAdLoader build() {
            return new RewardVideoAdLoader(listener, ext);
        }
    }
}
