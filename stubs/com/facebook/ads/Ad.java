// Stand-in for the Audience Network ad: its placement id, and the load config types.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    /** What a load is told. */
    interface LoadAdConfig {
    }

    /** Builds a load config; withBid_2 sets the bid payload to load. */
    interface LoadConfigBuilder {
        LoadAdConfig build_2();

        LoadConfigBuilder withBid_2(String bid);
    }
}
