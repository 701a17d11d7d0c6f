// Stand-in for the media engine's DASH media source: the item and the HTTP settings the stand-in player requests it with.
package com.google.android.exoplayer2.source.dash;

import app.billing.MediaItem;
import app.source.MediaSource;
import app.upstream.DataSourceFactory;

public final class DashMediaSource implements MediaSource {
    public final MediaItem mediaItem;
    public final DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory;

    DashMediaSource(MediaItem mediaItem, DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory) {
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

    public static final class Factory {
        public final DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory;

        public Factory(DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * Only pairs the item with the settings; ExoPlayer's DASH source loads and refreshes the
         * manifest once prepared.
         */
        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem, dataSourceFactory);
        }
    }

    /** Read by a deferred step before it releases the source. */
    public static int OoooOOo;
    /** Set by the deferred steps: whether the manifest is loaded, and whether the source was released. */
    public boolean manifestLoaded;
    public boolean released;

    public void OooOoO(boolean loaded) {
        manifestLoaded = loaded;
    }

    public void OooOoOO() {
        released = true;
    }
}
