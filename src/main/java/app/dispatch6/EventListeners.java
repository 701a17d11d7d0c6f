/*
 * Static handlers with empty bodies. Each takes a b listener as its first argument, and nearly all
 * also take a b.a event time followed by event data. Because no body reads its parameters, calling
 * any of them has no effect and returns at once. Nothing is shared between methods and they need
 * no call order.
 */
package app.dispatch6;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.j.h;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

import java.io.IOException;

/**
 * Holds no fields and declares no instance members, so only the static methods are used.
 */
public final class EventListeners {
    /**
     * Deprecated but still a no-op: callers keep compiling with a warning, and the position and
     * format arguments are ignored.
     */
    @Deprecated
    public static void onPositionDiscontinuity(b listener, b.a eventTime, int value, v format) {
    }

    @Deprecated
    public static void onSeekStarted(b listener, b.a eventTime) {
    }

    /**
     * The volume float is not checked or range-limited, because the body is empty.
     */
    public static void onVolumeChanged(b listener, b.a eventTime, float volume) {
    }

    public static void onRepeatModeChanged(b listener, b.a eventTime, int value) {
    }

    public static void onSurfaceSizeChanged(b listener, b.a eventTime, int width, int height) {
    }

    /**
     * The count and time are ignored, so a negative or overflowing value causes no error.
     */
    public static void onBufferingProgress(b listener, b.a eventTime, int count, long time) {
    }

    /**
     * Deprecated; the size, rotation and ratio arguments are all discarded.
     */
    @Deprecated
    public static void onVideoSizeChanged(b listener, b.a eventTime, int width, int height,
                                          int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void onAudioUnderrun(b listener, b.a eventTime, int size, long firstTime, long secondTime) {
    }

    @Deprecated
    public static void onVideoDecoderInitialized(b listener, b.a eventTime, int value, e counters) {
    }

    @Deprecated
    public static void onDecoderInitializedForTrack(b listener, b.a eventTime, int type, String name, long time) {
    }

    public static void onVideoFrameProcessed(b listener, b.a eventTime, long time) {
    }

    public static void onVideoFrameDropped(b listener, b.a eventTime, long time, int count) {
    }

    public static void onMediaMetadataChanged(b listener, b.a eventTime, ac mediaMetadata) {
    }

    public static void onMediaItemTransition(b listener, b.a eventTime, @Nullable ab playlistItem, int reason) {
    }

    public static void onPlaybackParametersChanged(b listener, b.a eventTime, ak playbackParameters) {
    }

    public static void onTrackSelectionParametersChanged(b listener, b.a eventTime, am trackSelectionParameters) {
    }

    /**
     * Both positions and the reason are dropped; compare ListenerCallback, which forwards the same
     * kinds of values to a.OoooOoo.
     */
    public static void onPositionChanged(b listener, b.a eventTime, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void onPlaybackSpeedUpdate(b listener, b.a eventTime, an.a commands) {
    }

    public static void onVideoDecoderReleased(b listener, b.a eventTime, e counters) {
    }

    public static void onMediaDataReceived(b listener, b.a eventTime, m data) {
    }

    public static void onTracksChanged(b listener, b.a eventTime, ad groups, h selections) {
    }

    public static void onMetadata(b listener, b.a eventTime, a_2 metadata) {
    }

    public static void onLoadStarted(b listener, b.a eventTime, j loadInfo, m data) {
    }

    /**
     * The IOException is neither rethrown nor logged, and canceled is ignored, so an error routed
     * only to this method goes nowhere.
     */
    public static void onLoadError(b listener, b.a eventTime, j loadInfo,
                                   m data, IOException error, boolean canceled) {
    }

    @Deprecated
    public static void onLoadStartedWithMedia(b listener, b.a eventTime, v format) {
    }

    public static void onVideoSizeUpdated(b listener, b.a eventTime, o size) {
    }

    /**
     * evaluation may be null; the empty body never dereferences it.
     */
    public static void onVideoInputFormatChanged(b listener, b.a eventTime, v format,
                                                 @Nullable com.applovin.exoplayer2.c.h evaluation) {
    }

    /**
     * output is typed as Object, and any value, including null, is accepted and ignored.
     */
    public static void onRenderedOutput(b listener, b.a eventTime, Object output, long renderTime) {
    }

    /**
     * The exception is swallowed here; nothing propagates to the caller.
     */
    public static void onVideoError(b listener, b.a eventTime, Exception error) {
    }

    public static void onAudioDecoderReleased(b listener, b.a eventTime, String name) {
    }

    @Deprecated
    public static void onAudioDecoderInitialized(b listener, b.a eventTime, String name, long time) {
    }

    @Deprecated
    public static void onAudioFormatChanged(b listener, b.a eventTime, v format) {
    }

    /**
     * The only handler without a b.a event time; it takes the player and an event set instead,
     * both unused.
     */
    public static void onPlayerEvents(b listener, an player, b.b_2 events) {
    }

    public static void onAudioDecoderInitializedWithTimes(b listener, b.a eventTime, String name, long firstTime, long secondTime) {
    }

    public static void onSkipSilenceChanged(b listener, b.a eventTime, boolean enabled) {
    }

    /**
     * Deprecated; the enabled flag and state are ignored.
     */
    @Deprecated
    public static void onPlayerStateTransition(b listener, b.a eventTime, boolean enabled, int state) {
    }

    @Deprecated
    public static void onAudioDisabled(b listener, b.a eventTime) {
    }

    public static void onAudioSinkUnderrun(b listener, b.a eventTime, int value) {
    }

    @Deprecated
    public static void onDecoderDisabled(b listener, b.a eventTime, int type, e counters) {
    }

    public static void onVideoDecoderInitializedWithTimes(b listener, b.a eventTime, int value, long firstTime, long secondTime) {
    }

    public static void onAudioEnabled(b listener, b.a eventTime, e counters) {
    }

    public static void onLoadCanceled(b listener, b.a eventTime, j loadInfo, m data) {
    }

    @Deprecated
    public static void onVideoDecoderCreated(b listener, b.a eventTime, String name, long time) {
    }

    /**
     * The codec error is dropped without being rethrown.
     */
    public static void onAudioError(b listener, b.a eventTime, Exception audioCodecError) {
    }

    /**
     * Same shape as the video input-format handler; a null evaluation is allowed.
     */
    public static void onAudioInputFormatChanged(b listener, b.a eventTime, v format,
                                                 @Nullable com.applovin.exoplayer2.c.h evaluation) {
    }

    public static void onVideoDecoderClosed(b listener, b.a eventTime, String name) {
    }

    public static void onVideoDecoderCreatedWithTimes(b listener, b.a eventTime, String name, long firstTime, long secondTime) {
    }

    public static void onPlayWhenReadyChanged(b listener, b.a eventTime, boolean enabled, int reason) {
    }

    @Deprecated
    public static void onTimelineRefreshed(b listener, b.a eventTime) {
    }

    public static void onRepeatModeUpdated(b listener, b.a eventTime, int value) {
    }

    public static void onVideoEnabled(b listener, b.a eventTime, e counters) {
    }

    public static void onLoadFinished(b listener, b.a eventTime, j loadInfo, m data) {
    }

    /**
     * The exception is discarded, so a caller that needs the error reported must do so elsewhere.
     */
    public static void onPlayerErrorChanged(b listener, b.a eventTime, Exception error) {
    }

    public static void onLoadingChanged(b listener, b.a eventTime, boolean loading) {
    }

    /**
     * Takes only the listener and event time, with no flag for the new state.
     */
    public static void onIsPlayingChanged(b listener, b.a eventTime) {
    }

    @Deprecated
    public static void onRendererUpdated(b listener, b.a eventTime, int value) {
    }

    public static void onVideoDisabled(b listener, b.a eventTime, e counters) {
    }

    @Deprecated
    public static void onShuffleChanged(b listener, b.a eventTime, boolean enabled) {
    }

    /**
     * The device error is swallowed, like the other error handlers in this class.
     */
    public static void onDeviceError(b listener, b.a eventTime, Exception error) {
    }

    public static void onPlaybackFinished(b listener, b.a eventTime) {
    }

    /**
     * playbackState is not validated, so any int is accepted.
     */
    public static void onPlaybackStateChanged(b listener, b.a eventTime, int playbackState) {
    }

    public static void onPlaybackSuppressed(b listener, b.a eventTime, boolean suppressed) {
    }

    public static void onDeviceVolumeChanged(b listener, b.a eventTime, int volume) {
    }

    public static void onPlaybackStarted(b listener, b.a eventTime) {
    }

    public static void onPlaybackEnded(b listener, b.a eventTime) {
    }

    public static void onDeviceInfoChanged(b listener, b.a eventTime, boolean enabled) {
    }

    /**
     * Last of the empty handlers; as with the rest, calling it changes nothing.
     */
    public static void onTimelineLoaded(b listener, b.a eventTime) {
    }
}
