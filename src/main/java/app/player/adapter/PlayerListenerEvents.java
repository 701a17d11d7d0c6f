/*
 * Holds empty static counterparts to the an.d listener callbacks. The listener comes first and the
 * event values follow. No body reads or stores anything, so each call is a no-op for any input,
 * null included.
 */
package app.player.adapter;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;
import com.applovin.exoplayer2.m.o;

import java.util.List;

public final class PlayerListenerEvents {
    public static void onTracksChanged(an.d listener, ad trackGroups, h trackSelections) {
    }

    public static void onLoadingChanged(an.d listener, boolean isLoading) {
    }

    public static void onRepeatModeChanged(an.d listener, int repeatMode) {
    }

    public static void onMediaItemTransition(an.d listener, @Nullable ab mediaItem, int reason) {
    }

    public static void onMediaMetadataChanged(an.d listener, ac mediaMetadata) {
    }

    public static void onPositionDiscontinuity(an.d listener, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void onPlaybackParametersChanged(an.d listener, ak playbackParameters) {
    }

    public static void onEvents(an.d listener, an player, an.c events) {
    }

    public static void onMetadata(an.d listener, a_2 metadata) {
    }

    public static void onDeviceInfoChanged(an.d listener, o deviceInfo) {
    }

    /**
     * Uses the full com.applovin.exoplayer2.o name because the short name o is already imported as
     * com.applovin.exoplayer2.m.o for onDeviceInfoChanged.
     */
    public static void onAvailableCommandsChanged(an.d listener, com.applovin.exoplayer2.o commands) {
    }

    public static void onDeviceVolumeChanged(an.d listener, int volume) {
    }

    public static void onPlayerError(an.d listener, @Nullable ak error) {
    }

    public static void onPlaybackSuppressionReasonChanged(an.d listener, int reason) {
    }

    public static void onPlaylistMetadataChanged(an.d listener, am mediaMetadata) {
    }

    public static void onTimelineChanged(an.d listener, ba timeline, int reason) {
    }

    public static void onCues(an.d listener, an.a cues) {
    }

    /**
     * Takes only the listener and carries no event data.
     */
    public static void onSeekProcessed(an.d listener) {
    }

    /**
     * Takes reason before playWhenReady, the reverse of the legacy onPlayWhenReadyChanged, so
     * callers must order the arguments to match this signature.
     */
    public static void onPlayWhenReadyChanged(an.d listener, int reason, boolean playWhenReady) {
    }

    public static void onIsPlayingChanged(an.d listener, boolean isPlaying) {
    }

    public static void onPlayerStateChanged(an.d listener, boolean playWhenReady, int playbackState) {
    }

    /**
     * Receives cues as a raw List, separately from onCues, which takes an an.a.
     */
    public static void onCuesList(an.d listener, List cues) {
    }

    /**
     * Width and height are plain ints with no range check.
     */
    public static void onVideoSizeChanged(an.d listener, int width, int height) {
    }

    public static void onVolumeChanged(an.d listener, float volume) {
    }

    public static void onSkipSilenceEnabledChanged(an.d listener, boolean enabled) {
    }

    public static void onShuffleModeEnabledChanged(an.d listener, boolean enabled) {
    }
}
