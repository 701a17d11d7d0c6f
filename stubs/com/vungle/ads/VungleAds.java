// Stand-in for the Vungle SDK entry point: remembers the app id it was started with; a started SDK hands out a bid token.
package com.vungle.ads;

import android.content.Context;

public final class VungleAds {
    public static final Companion Companion = new Companion();

    private VungleAds() {
    }

    public static final class Companion {
        /** The app id of the last start; null before one. */
        public String appId;

        /**
         * Starts at once with no callback; the Vungle SDK initializes asynchronously.
         */
        public void init(Context context, String appId) {
            this.appId = appId;
        }

        public boolean isInitialized() {
            return appId != null && !appId.isEmpty();
        }

        public String getBiddingToken(Context context) {
            return isInitialized() ? "bid-token-" + appId : null;
        }

        public String getSdkVersion() {
            return "7.0";
        }
    }
}
