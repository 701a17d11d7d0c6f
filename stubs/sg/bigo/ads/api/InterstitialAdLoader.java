// Stand-in for the Bigo Interstitial loader: keeps the extra data it is built with; a load reports a InterstitialAd for the request's slot or an error.
package sg.bigo.ads.api;

public class InterstitialAdLoader {
    private final AdLoadListener listener;
    public final String ext;

    InterstitialAdLoader(AdLoadListener listener, String ext) {
        this.listener = listener;
        this.ext = ext;
    }

    public void loadAd(InterstitialAdRequest request) {
        SlotLoader.load(request.slotId, listener, InterstitialAd::new);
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

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener, ext);
        }
    }
}
