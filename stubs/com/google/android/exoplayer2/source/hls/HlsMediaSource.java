// Stand-in for the media engine's HLS media source: the item and the HTTP settings the stand-in player requests it with.
package com.google.android.exoplayer2.source.hls;

import app.billing.MediaItem;
import app.source.MediaSource;
import app.upstream.DataSourceFactory;

public final class HlsMediaSource implements MediaSource {
    public final MediaItem mediaItem;
    public final DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory;

    HlsMediaSource(MediaItem mediaItem, DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory) {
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

        /** Set by the players; the stand-in prepares without media segments anyway. */
        public boolean allowChunklessPreparation;

        public Factory(DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * Nothing is fetched here; ExoPlayer's HLS source loads its playlists once prepared.
         */
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
