// Stand-in for a renamed media library's track selection override (package selection): a track group and the indices chosen in it.
package selection;

import app.billing.BundleReader;
import common.TrackInfo;
import java.util.List;

public final class SelectedTracks implements BundleReader {
    public static final String FIELD_TRACK_INFO = "trackGroup";
    public static final String FIELD_TRACK_INDICES = "trackIndices";

    public final TrackInfo trackInfo;
    public final List<Integer> trackIndices;

    public SelectedTracks(TrackInfo trackInfo, List<Integer> trackIndices) {
        this.trackInfo = trackInfo;
        this.trackIndices = trackIndices;
    }
}
