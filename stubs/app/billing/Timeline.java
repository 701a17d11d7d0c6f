// Stand-in for the media engine's Timeline: a value the player listener receives; the stand-in player sends none.
package app.billing;

public final class Timeline {
    /** One window of a timeline: the media item it plays and where playback may start, as a bundle restores it. */
    public static final class Window implements BundleReader {
        public static final Object DEFAULT_UID = new Object();
        public static final String KEY_MEDIA_ITEM = "mediaItem";
        public static final String KEY_PRESENTATION_TIME = "presentationTime";
        public static final String KEY_DURATION = "duration";
        public static final String KEY_DEFAULT_POSITION = "defaultPosition";
        public static final String KEY_SEEKABLE = "seekable";
        public static final String KEY_DYNAMIC = "dynamic";
        public static final String KEY_LIVE_CONFIGURATION = "liveConfiguration";
        public static final String KEY_PLACEHOLDER = "placeholder";
        public static final String KEY_FIRST_WINDOW = "firstWindow";
        public static final String KEY_LAST_WINDOW = "lastWindow";
        public static final String KEY_FIRST_WINDOW_POSITION = "firstWindowPosition";
        public static final String KEY_LAST_WINDOW_POSITION = "lastWindowPosition";
        public static final String KEY_POSITION_IN_FIRST_PERIOD = "positionInFirstPeriod";

        public Object uid;
        public MediaItem mediaItem;
        public Object manifest;
        public long presentationTimeUs;
        public long durationUs;
        public long defaultPositionUs;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaItem.LiveConfiguration liveConfiguration;
        public long firstWindowUs;
        public long lastWindowUs;
        public int firstWindowPosition;
        public int lastWindowPosition;
        public long positionInFirstPeriodUs;
        public boolean isPlaceholder;

        public Window set(Object uid, MediaItem mediaItem, Object manifest, long presentationTimeUs, long durationUs,
                long defaultPositionUs, boolean isSeekable, boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration,
                long firstWindowUs, long lastWindowUs, int firstWindowPosition, int lastWindowPosition,
                long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationTimeUs = presentationTimeUs;
            this.durationUs = durationUs;
            this.defaultPositionUs = defaultPositionUs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.firstWindowUs = firstWindowUs;
            this.lastWindowUs = lastWindowUs;
            this.firstWindowPosition = firstWindowPosition;
            this.lastWindowPosition = lastWindowPosition;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.isPlaceholder = false;
            return this;
        }
    }
}
