/*
 * Immutable copy of an ad's details. Its revenue is converted from a price per thousand
 * impressions to a per-impression value, scaled by a reporting multiplier and rounded. getPrice
 * converts that stored value back to a per-thousand figure, so it returns the scaled, rounded
 * price instead of the source price.
 */
package ads.display;

import java.util.Objects;

import ad.request.AdsManager;
import ad.request.AnalyticsReporter;

import app.ads.api.AdInfo2;
import app.ads.api.AdType;

import kotlin.text.StringsKt;

public final class AdSnapshot implements AdInfo2 {
    
    public final AdType adType;
    public final String identifier;
    public final String responseId;
    public final int sourceType;
    public final double revenue;
    public final String network;
    
    public AdSnapshot(AdInfo2 ad) {
        // The source price is per thousand impressions, so 1.5 becomes 0.0015 per impression.
        this(ad, ad.getPrice() / 1000.0, ad.getNetworkIndex());
    }
    
    public AdSnapshot(AdInfo2 ad, double revenue, int networkIndex) {
        AdType type = ad.getAdType();
        String networkName = ad.getNetworkName();
        String placementId = ad.getPlacementId();
        String adResponseId = ad.getResponseId();
        this.adType = type;
        this.identifier = placementId;
        this.responseId = adResponseId;
        this.sourceType = networkIndex;
        // Network index 2 always records zero revenue, whatever price is passed in.
        if (networkIndex == 2) {
            this.revenue = 0.0d;
        } else {
            AnalyticsReporter metadata = AdsManager.analytics;
            int flags = metadata.adFlags;
            // The multiplier is 1.0 only when bit 512 is clear and bit 128 or 256 is set;
            // otherwise revenueFactor (0.9 by default) applies.
            double factor = (flags & 512) != 512 && ((flags & 128) == 128 || (flags & 256) == 256) ? 1.0f : metadata.revenueFactor;
            // Rounds to six decimals: 0.0015 × 0.9 gives 0.00135.
            this.revenue = Math.rint(revenue * factor * 1000000.0) / 1000000.0;
        }
        String res;
        // AdMob placements whose identifier contains '/' are reported under the network name
        // "DSPExchange".
        if (Objects.equals(networkName, "AdMob") && StringsKt.contains(this.identifier, '/', false)) {
            res = "DSPExchange";
        } else {
            res = networkName;
        }
        this.network = res;
    }
    
    @Override
    public final String getPlacementId() {
        return identifier;
    }
    
    @Override
    public final int getNetworkIndex() {
        return sourceType;
    }
    
    @Override
    public final String getResponseId() {
        return responseId;
    }
    
    @Override
    public final String getNetworkName() {
        return network;
    }
    
    @Override
    public final double getPrice() {
        // Example: a stored 0.00135 is returned as 1.35.
        return revenue * 1000.0;
    }
    
    @Override
    public final AdType getAdType() {
        return adType;
    }
}
