/*
 * Gathers static hooks for audio decoder, format, sink and position events, each taking a g
 * observer plus event details. Every body is empty, so none of them reaches the observer or reads
 * its arguments.
 */
package app.player.event;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public final class AnalyticsEventHelper {
    public static void onDecoderEnabled(g observer, e source) {
    }

    public static void onDecoderDisabled(g observer, e source) {
    }

    public static void onDecoderInitializedWithName(g observer, String name, long id, long decoderLatency) {
    }

    /**
     * The h argument is annotated Nullable, so callers may pass null.
     */
    public static void onInputFormatChanged(g observer, v format, @Nullable h requestType) {
    }

    public static void onAudioSinkUnderrun(g observer, long errorMessage) {
    }

    public static void onAudioSinkError(g observer, Exception event) {
    }

    public static void onSkipSilenceChanged(g observer, boolean playerError) {
    }

    @Deprecated
    public static void onAudioInputFormatChanged(g observer, v format) {
    }

    public static void onAudioDecoderReleased(g observer, String name) {
    }

    public static void onAudioPositionChanged(g observer, int timeMs, long ptsUs, long decoderParameters) {
    }

    public static void onAudioCodecError(g observer, Exception error) {
    }
}
