// Stand-in for the media engine's RTSP media source: the item alone, read without the HTTP settings.
package com.google.android.exoplayer2.source.rtsp;

import app.billing.MediaItem;
import app.source.MediaSource;
import app.upstream.DataSourceFactory;

public final class RtspMediaSource implements MediaSource {
    public final MediaItem mediaItem;

    RtspMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public DataSourceFactory.DataSourceFactoryBuilder getDataSourceFactory() {
        return null;
    }

    public static final class Factory {
        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            // No check is made that the item has a playback URI; ExoPlayer's factory throws when
            // the item's local configuration is null.
            return new RtspMediaSource(mediaItem);
        }
    }

    /** An RTSP failure. */
    public static class OooO0OO_2 extends java.io.IOException {
        public OooO0OO_2(String message) {
            super(message);
        }

        public OooO0OO_2(Throwable cause) {
            super(cause);
        }
    }

    /** The server does not support RTP over UDP. */
    public static final class OooO0o_2 extends OooO0OO_2 {
        public OooO0o_2(String message) {
            super(message);
        }
    }
}
