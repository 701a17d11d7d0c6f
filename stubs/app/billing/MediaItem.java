// Stand-in for the media engine's media item: the stream URI and its optional DRM configuration.
package app.billing;

import android.net.Uri;

public final class MediaItem {
    public final LocalConfiguration localConfiguration;

    MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final DrmConfiguration drmConfiguration;

        LocalConfiguration(Uri uri, DrmConfiguration drmConfiguration) {
            this.uri = uri;
            this.drmConfiguration = drmConfiguration;
        }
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
