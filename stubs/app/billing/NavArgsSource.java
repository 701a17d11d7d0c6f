// Stand-in for the media engine's NavArgsSource: a value the player listener receives; the stand-in player sends none.
package app.billing;

public final class NavArgsSource {
    /** One track group with the type and support of each track, as a bundle restores it. */
    public static final class Values implements BundleReader {
        public static final String TRACK_INFO_KEY = "trackGroup";
        public static final String INT_ARRAY_KEY = "trackSupport";
        public static final String BOOL_ARRAY_KEY = "trackSelected";
        public static final String FLAG_KEY = "adaptiveSupported";

        public final common.TrackInfo trackInfo;
        public final boolean adaptiveSupported;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        public Values(common.TrackInfo trackInfo, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.trackInfo = trackInfo;
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }
    }
}
