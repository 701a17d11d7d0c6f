// Stand-in for a renamed media library's track group (package common): how many tracks it holds, as a bundle restores it.
package common;

import app.billing.BundleReader;

public final class TrackInfo implements BundleReader {
    public static final String KEY_TRACK_COUNT = "trackCount";

    public static final NavArgsReaderCallback CREATOR = bundle -> new TrackInfo(bundle.getInt(KEY_TRACK_COUNT, 0));
    /** The same creator under the name one reader uses. */
    public static final NavArgsReaderCallback CODEC = CREATOR;

    public final int trackCount;

    public TrackInfo(int trackCount) {
        this.trackCount = trackCount;
    }
}
