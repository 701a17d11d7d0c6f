// Stand-in for the media engine's player interface: the playback calls the players make and the listener they register.
package app.billing;

import java.util.List;

import com.google.android.exoplayer2.metadata.Metadata;

import app.selection.LoaderConfig;
import app.text.Cues;
import app.video.VideoSize;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void prepare();
    void play();
    void pause();
    void stop();
    void release();
    boolean getPlayWhenReady();
    void setPlayWhenReady(boolean playWhenReady);
    int getPlaybackState();
    void setVolume(float volume);
    long getCurrentPosition();
    void seekTo(long positionMs);
    void addListener(Listener listener);

    /** Receives the player's events; every callback does nothing unless overridden. */
    interface Listener {
        default void onPlaybackStateChanged(int state) {}
        default void onPlayerError(PlaybackException error) {}
        default void onAvailableCommandsChanged(Commands commands) {}
        default void onCues(List cues) {}
        default void onCues(Cues cues) {}
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
        default void onEvents(Player player, Events events) {}
        default void onIsLoadingChanged(boolean isLoading) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onLoadingChanged(boolean isLoading) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onMetadata(Metadata metadata) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPlaybackParametersChanged(PlaybackParameters parameters) {}
        default void onPlaybackSuppressionReasonChanged(int reason) {}
        default void onPlayerErrorChanged(PlaybackException error) {}
        default void onPlayerStateChanged(boolean playWhenReady, int state) {}
        default void onPositionDiscontinuity(int reason) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onRenderedFirstFrame() {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
        default void onSurfaceSizeChanged(int width, int height) {}
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void onTrackSelectionParametersChanged(LoaderConfig parameters) {}
        default void onTracksChanged(NavArgsSource tracks) {}
        default void onVideoSizeChanged(VideoSize videoSize) {}
        default void onVolumeChanged(float volume) {}
    }

    /** The commands a player accepts; the stand-in has no command set to report. */
    final class Commands {}

    /** A batch of events passed to onEvents; the stand-in sends none. */
    final class Events {
        /** The flags of the events in the batch, when known. */
        public final app.compat2.PangleAdHelper flags;

        public Events() {
            this(null);
        }

        public Events(app.compat2.PangleAdHelper flags) {
            this.flags = flags;
        }
    }

    /** A playback position passed to onPositionDiscontinuity. */
    final class PositionInfo {
        /**
         * Only the position is kept; ExoPlayer's PositionInfo also carries the window and period
         * uids and indices, the content position and the ad indices.
         */
        public final long positionMs;

        public PositionInfo(long positionMs) {
            this.positionMs = positionMs;
        }
    }

    /** The older listener type; every callback does nothing unless overridden. */
    interface EventListener {
        /**
         * This stub has only this one callback, while ExoPlayer's older EventListener also
         * declares most of the Listener callbacks.
         */
        default void onPlaybackParametersChanged(PlaybackParameters parameters) {}
    }
}
