// Stand-in for the media engine's media period id: the period it names and whether it is an ad.
package source;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid) {
        this(periodUid, -1);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    /**
     * Equality uses only the period uid and ad group index here; ExoPlayer's MediaPeriodId also
     * compares ad index, window sequence number and next ad group index.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof MediaPeriodId && Objects.equals(periodUid, ((MediaPeriodId) other).periodUid)
                && adGroupIndex == ((MediaPeriodId) other).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
