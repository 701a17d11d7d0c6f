// Stand-in for a renamed media library's ad playback state (package media): the ad groups of a period; the stand-in keeps their count.
package media;

import app.billing.BundleReader;

public final class PlaybackConfig implements BundleReader {
    public static final String KEY_AD_GROUP_COUNT = "adGroupCount";
    public static final PlaybackConfig DEFAULT = new PlaybackConfig(0);

    public static final NavArgsReaderCallback CREATOR = bundle -> new PlaybackConfig(bundle.getInt(KEY_AD_GROUP_COUNT, 0));

    public final int adGroupCount;

    public PlaybackConfig(int adGroupCount) {
        this.adGroupCount = adGroupCount;
    }
}
