// Stand-in for the media engine's media item: the stream URI and its optional DRM configuration.
package app.billing;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem implements BundleReader {
    /** An item with no stream. */
    public static final MediaItem EMPTY = new MediaItem(null);
    /** Rebuilds an item from a bundle; the stand-in stores no stream in bundles, so the item has none. */
    public static final NavArgsReaderCallback CREATOR = bundle -> new MediaItem(null);

    public final LocalConfiguration localConfiguration;

    MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static final String KEY_TITLE = "title";
    public static final String KEY_ACTION = "action";
    public static final String KEY_DESTINATION = "destination";
    public static final String KEY_NAV_TYPE = "navType";
    public static final String KEY_METADATA = "metadata";
    public static final String KEY_NAV_DEFAULT = "navDefault";

    /** The parts of an item restored from a bundle; an item built from a URI has none of them. */
    public String title;
    public SafeArgsAction action;
    public SafeArgsDestination destination;
    public SafeArgsNavType navType;
    public MediaMetadata metadata;
    public SafeArgsNavDefault navDefault;

    public MediaItem(String title, SafeArgsAction action, SafeArgsDestination destination, SafeArgsNavType navType,
            MediaMetadata metadata, SafeArgsNavDefault navDefault) {
        this((LocalConfiguration) null);
        this.title = title;
        this.action = action;
        this.destination = destination;
        this.navType = navType;
        this.metadata = metadata;
        this.navDefault = navDefault;
    }

    // The parts below hold no values in the stand-in, so each bundle restores the default.
    public static final class SafeArgsAction implements BundleReader {
        public static final SafeArgsAction DEFAULT = new SafeArgsAction();
    }

    public static final class SafeArgsActionType {
        public static final NavArgsReaderCallback CREATOR = bundle -> SafeArgsAction.DEFAULT;
    }

    public static final class SafeArgsDestination implements BundleReader {
        public static final NavArgsReaderCallback CREATOR = bundle -> new SafeArgsDestination();
    }

    public static final class SafeArgsNavType implements BundleReader {
        public static final SafeArgsNavType DEFAULT = new SafeArgsNavType();
        public static final NavArgsReaderCallback CREATOR = bundle -> DEFAULT;
        /** Bundle keys of the five values (app.future.BundleConverter reads them). */
        public static final String KEY_FIRST_LONG = "0";
        public static final String KEY_SECOND_LONG = "1";
        public static final String KEY_THIRD_LONG = "2";
        public static final String KEY_FIRST_FLOAT = "3";
        public static final String KEY_SECOND_FLOAT = "4";
        public final long firstLong;
        public final long secondLong;
        public final long thirdLong;
        public final float firstFloat;
        public final float secondFloat;

        public SafeArgsNavType() {
            this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
        }

        public SafeArgsNavType(long firstLong, long secondLong, long thirdLong, float firstFloat, float secondFloat) {
            this.firstLong = firstLong;
            this.secondLong = secondLong;
            this.thirdLong = thirdLong;
            this.firstFloat = firstFloat;
            this.secondFloat = secondFloat;
        }
    }

    public static final class SafeArgsNavDefault implements BundleReader {
        public static final SafeArgsNavDefault DEFAULT = new SafeArgsNavDefault();
        public static final NavArgsReaderCallback CREATOR = bundle -> DEFAULT;
        /** Bundle keys of the three values (app.callbacks.BundleConverter reads them). */
        public static final String KEY_URI = "0";
        public static final String KEY_NAME = "1";
        public static final String KEY_EXTRAS = "2";
        public final Uri uri;
        public final String name;
        public final Bundle extras;

        public SafeArgsNavDefault() {
            this(new Builder());
        }

        public SafeArgsNavDefault(Builder builder) {
            this.uri = builder.uri;
            this.name = builder.name;
            this.extras = builder.extras;
        }

        public static final class Builder {
            public Uri uri;
            public String name;
            public Bundle extras;
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final DrmConfiguration drmConfiguration;

        LocalConfiguration(Uri uri, DrmConfiguration drmConfiguration) {
            this.uri = uri;
            this.drmConfiguration = drmConfiguration;
        }
    }

    /** Live-stream playback settings of an item; the stand-in keeps none, so each bundle gives the same one. */
    public static final class LiveConfiguration implements BundleReader {
        /**
         * This ignores the bundle entirely, unlike ExoPlayer's LiveConfiguration, which restores
         * its target, minimum and maximum offsets and its playback speeds.
         */
        public static final NavArgsReaderCallback CREATOR = bundle -> new LiveConfiguration();
    }

    /** DRM settings of an item; the players never set any. */
    public static final class DrmConfiguration {}

    public static final class MediaItemBuilder {
        public Uri uri;
        public DrmConfiguration drmConfiguration;

        public MediaItem build() {
            return new MediaItem(uri == null ? null : new LocalConfiguration(uri, drmConfiguration));
        }
    }
}
