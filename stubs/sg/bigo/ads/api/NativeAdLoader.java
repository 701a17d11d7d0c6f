// Stand-in for the Bigo Native loader: keeps the extra data it is built with; a load reports a NativeAd for the request's slot or an error.
package sg.bigo.ads.api;

public class NativeAdLoader {
    private final AdLoadListener listener;
    public final String ext;

    NativeAdLoader(AdLoadListener listener, String ext) {
        this.listener = listener;
        this.ext = ext;
    }

    public void loadAd(NativeAdRequest request) {
        SlotLoader.load(request.slotId, listener, NativeAd::new);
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

        public NativeAdLoader build() {
            return new NativeAdLoader(listener, ext);
        }
    }
}
