/*
 * Collects no-op static versions of player listener callbacks. Each one takes the an.b listener
 * first and the event's values after it. Every body is empty, so a call reads none of its
 * arguments and changes no state, whatever values, null included, are passed.
 */
package app.player.adapter;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;

public final class LegacyPlayerListenerEvents {
    public static void onPlaybackStateChanged(an.b listener, int playbackState) {
    }

    public static void onRepeatModeChanged(an.b listener, int repeatMode) {
    }

    /**
     * The annotation allows a null mediaItem, and nothing here dereferences it.
     */
    public static void onMediaItemTransition(an.b listener, @Nullable ab mediaItem, int reason) {
    }

    public static void onMediaMetadataChanged(an.b listener, ac mediaMetadata) {
    }

    public static void onPlayerError(an.b listener, ak error) {
    }

    public static void onEvents(an.b listener, an player, an.c events) {
    }

    public static void onPositionDiscontinuity(an.b listener, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void onTracksChanged(an.b listener, ad trackGroups, h trackSelections) {
    }

    public static void onPlaybackSuppressionReasonChanged(an.b listener, int reason) {
    }

    /**
     * Deprecated, like onSeekComplete, onPlayWhenReadyChanged and onShuffleModeChanged, so any
     * call site compiles with a deprecation warning even though the body does nothing.
     */
    @Deprecated
    public static void onPlayerStateLegacy(an.b listener, int state) {
    }

    public static void onPlayerErrorChanged(an.b listener, @Nullable ak error) {
    }

    public static void onPlaylistMetadataChanged(an.b listener, am mediaMetadata) {
    }

    @Deprecated
    public static void onSeekComplete(an.b listener) {
    }

    public static void onTimelineChanged(an.b listener, ba timeline, int reason) {
    }

    public static void onCues(an.b listener, an.a cues) {
    }

    @Deprecated
    public static void onPlayWhenReadyChanged(an.b listener, boolean playWhenReady, int reason) {
    }

    @Deprecated
    public static void onShuffleModeChanged(an.b listener, boolean enabled) {
    }

    public static void onIsLoadingChanged(an.b listener, boolean isLoading) {
    }

    /**
     * Takes playWhenReady and playbackState together, whereas onPlaybackStateChanged takes the
     * state alone.
     */
    public static void onPlayerStateChanged(an.b listener, boolean playWhenReady, int playbackState) {
    }

    public static void onIsPlayingChanged(an.b listener, boolean isPlaying) {
    }

    public static void onSkipSilenceChanged(an.b listener, boolean enabled) {
    }
}
