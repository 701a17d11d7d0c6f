// Stand-in for the Bigo Ads start-up settings: the app id.
package sg.bigo.ads.api;

public class AdConfig {
    public final String appId;

    AdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(appId);
        }
    }
}
