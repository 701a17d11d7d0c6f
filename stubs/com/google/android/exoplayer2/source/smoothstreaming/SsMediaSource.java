// Stand-in for the media engine's SmoothStreaming media source: the item and the HTTP settings the stand-in player requests it with.
package com.google.android.exoplayer2.source.smoothstreaming;

import app.billing.MediaItem;
import app.source.MediaSource;
import app.upstream.DataSourceFactory;

public final class SsMediaSource implements MediaSource {
    public final MediaItem mediaItem;
    public final DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory;

    /** The delay, in ms, before a live manifest is loaded again (0: not at all). */
    public static int Oooo00o;

    /** How often the manifest was loaded. */
    public int manifestLoads;

    SsMediaSource(MediaItem mediaItem, DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public DataSourceFactory.DataSourceFactoryBuilder getDataSourceFactory() {
        return dataSourceFactory;
    }

    /** Loads the manifest again. */
    public void OooOo() {
        manifestLoads++;
    }

    public static final class Factory {
        public final DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory;

        public Factory(DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public SsMediaSource createMediaSource(MediaItem mediaItem) {
            // No check is made that the item has a playback URI; ExoPlayer's factory throws when
            // the item's local configuration is null.
            return new SsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
