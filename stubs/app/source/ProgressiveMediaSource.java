// Stand-in for the media engine's progressive (plain file) media source.
package app.source;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import app.billing.MediaItem;
import app.upstream.DataSourceFactory;
import app.upstream.ExtractorsFactory;

public final class ProgressiveMediaSource implements MediaSource {
    public final MediaItem mediaItem;
    public final DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory;
    public final DrmSessionManager drmSessionManager;
    public final int continueLoadingCheckIntervalBytes;

    /**
     * The third and fifth arguments are dropped here, whereas ExoPlayer's progressive media source
     * keeps every argument of its constructor.
     */
    public ProgressiveMediaSource(MediaItem mediaItem, DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory,
            TransferListenerFactory extractorFactory, DrmSessionManager drmSessionManager,
            ExtractorsFactory loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManager = drmSessionManager;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public DataSourceFactory.DataSourceFactoryBuilder getDataSourceFactory() {
        return dataSourceFactory;
    }
}
