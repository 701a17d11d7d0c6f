// Stand-in for a renamed media library's track group (package common): its id, its formats and how many tracks it holds, as a bundle restores it.
package common;

import app.billing.BundleReader;
import app.billing.EventSink;

public final class TrackInfo implements BundleReader {
    public static final String KEY_TRACK_COUNT = "trackCount";

    /**
     * A bundle restores only the count here, and id and formats stay empty, unlike a real track
     * group, which also restores them.
     */
    public static final NavArgsReaderCallback CREATOR = bundle -> new TrackInfo(bundle.getInt(KEY_TRACK_COUNT, 0));

    public static final String KEY_NAME = "id";
    public static final String KEY_SINKS = "formats";

    public final int trackCount;
    public String id = "";
    public EventSink[] formats = new EventSink[0];

    public TrackInfo(int trackCount) {
        this.trackCount = trackCount;
    }

    /** A group of the given formats under an id. */
    public TrackInfo(String id, EventSink[] formats) {
        this(formats.length);
        this.id = id;
        this.formats = formats;
    }
}
