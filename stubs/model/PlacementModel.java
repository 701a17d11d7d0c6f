// Stand-in for the Vungle SDK's placement model (renamed copy, package model): the format of a placement and whether it takes header bids.
package model;

public final class PlacementModel {
    /** One of "banner", "mrec", "native", "interstitial", "rewarded". */
    public final String format;
    public final boolean headerBidding;

    public PlacementModel(String format, boolean headerBidding) {
        this.format = format;
        this.headerBidding = headerBidding;
    }

    public boolean isNative() {
        return "native".equals(format);
    }

    public boolean isMREC() {
        return "mrec".equals(format);
    }

    public boolean isBannerNonMREC() {
        return "banner".equals(format);
    }

    public boolean isInterstitial() {
        return "interstitial".equals(format);
    }

    public boolean isRewardedVideo() {
        return "rewarded".equals(format);
    }

    public boolean getHeaderBidding() {
        return headerBidding;
    }
}
