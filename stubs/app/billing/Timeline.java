// Stand-in for the media engine's Timeline: a value the player listener receives (the stand-in player sends none); windows and periods restore from bundles.
package app.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.collect.ItemList;

public class Timeline {
    /** A plain timeline has no windows or periods. */
    public boolean isEmpty() {
        // A subclass that does not override this always looks empty, whatever it holds;
        // ExoPlayer's Timeline instead reports empty only when its window count is zero.
        return true;
    }

    /** Fills the period with the values of the period of that uid; a plain timeline has none, so it stays as it is. */
    public Window getPeriodByUid(Object uid, Window period) {
        return period;
    }

    /** A timeline with no windows. */
    public static final Timeline empty = new Timeline();
    /** Keys under which a timeline bundle stores its windows, periods and window order. */
    public static final String windowKey = "windows";
    public static final String periodKey = "periods";
    public static final String indicesKey = "shuffledWindowIndices";

    /** Restores each bundle with the creator. */
    public static ItemList fromBundle(BundleReader.NavArgsReaderCallback creator, List<Bundle> bundles) {
        List<Object> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            items.add(creator.fromBundle(bundle));
        }
        return new ItemList(items);
    }

    /** Restores a window from a bundle: its duration, default position and flags. */
    public static final class WindowKeys {
        /**
         * Only five window values are read here; ExoPlayer's window restore also reads the media
         * item, the start and presentation times, the live configuration, the first and last
         * period indices and the position in the first period, which all stay unset here.
         */
        public static final BundleReader.NavArgsReaderCallback windows = bundle -> {
            Window window = new Window();
            window.durationUs = bundle.getLong(Window.KEY_DURATION, -9223372036854775807L);
            window.defaultPositionUs = bundle.getLong(Window.KEY_DEFAULT_POSITION, 0);
            window.isSeekable = bundle.getBoolean(Window.KEY_SEEKABLE, false);
            window.isDynamic = bundle.getBoolean(Window.KEY_DYNAMIC, false);
            window.isPlaceholder = bundle.getBoolean(Window.KEY_PLACEHOLDER, false);
            return window;
        };
    }

    /** Restores a period from a bundle: its window, duration, position in the window and placeholder flag. */
    public static final class PeriodKeys {
        /**
         * Any ad state stored under Window.KEY_CONFIG is ignored and media.PlaybackConfig.DEFAULT
         * is always used, while ExoPlayer's period restore reads the ad playback state back from
         * the bundle.
         */
        public static final BundleReader.NavArgsReaderCallback periods = bundle -> new Window().set(null, null,
                bundle.getInt(Window.KEY_INDEX, 0), bundle.getLong(Window.KEY_DURATION, -9223372036854775807L),
                bundle.getLong(Window.KEY_POSITION, 0), media.PlaybackConfig.DEFAULT, bundle.getBoolean(Window.KEY_FLAG, false));
    }

    /** A timeline of restored windows and periods, played in the given window order. */
    public static final class ShuffledTimeline implements BundleReader {
        public final ItemList windows;
        public final ItemList periods;
        public final int[] shuffledWindowIndices;

        /**
         * The window order is taken as given, with no check that it holds one index per window,
         * which ExoPlayer's remotable timeline requires.
         */
        public ShuffledTimeline(ItemList windows, ItemList periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
            this.shuffledWindowIndices = shuffledWindowIndices;
        }
    }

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

        /** Keys of the period values a window bundle may also hold. */
        public static final String KEY_INDEX = "windowIndex";
        public static final String KEY_POSITION = "positionInWindow";
        public static final String KEY_FLAG = "isPlaceholder";
        public static final String KEY_CONFIG = "adPlaybackState";

        public Object id;
        public int windowIndex;
        public long positionInWindowUs;
        public media.PlaybackConfig adConfig;

        /** Sets the period values: its ids, window, duration, position in the window, ads and placeholder flag. */
        public Window set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                media.PlaybackConfig adConfig, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adConfig = adConfig;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }
}
