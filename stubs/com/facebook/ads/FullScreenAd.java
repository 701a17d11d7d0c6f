// Stand-in for the Audience Network full-screen ad type: its show config types.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    /** What a show is told. */
    interface ShowAdConfig {
    }

    interface ShowConfigBuilder {
        ShowAdConfig build_2();
    }
}
