/*
 * Registers an AdMob placement as a request with a fixed AdFallback and network index 2. It always
 * reports a price of 0.0 and ad type None, and has no view or load logic of its own.
 */
package app.ads7;

import app.ads.api.AdType;

import app.ads.core.BaseAdRequest;

import app.ads.core.ContentMarker;

import ads.core.AdFallback;

import util.ArgChecks;

public final class AdMobBannerAgent extends BaseAdRequest implements ContentMarker {
    public AdMobBannerAgent(String placementId) {
        super(placementId, new AdFallback(
                "AdMob", null, 14));
        ArgChecks.checkParameterNotNull(placementId, "placementId");
        this.networkIndex = 2;
    }

    @Override
    public final double getPrice() {
        return 0.0;
    }

    @Override
    public final AdType getAdType() {
        return AdType.None;
    }
}
