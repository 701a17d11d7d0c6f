/*
 * Groups static methods named after decoder, frame, seek and format events, each taking the
 * listener n first. Every body is empty, so each call returns at once and ignores its arguments,
 * making the class safe to call as a default no-op target.
 */
package app.events;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

public final class MediaSourceEvents {
   public static void onDecoderInit(n listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
   }

   public static void onDecoderInitialized(n listener, v format, @Nullable h evaluation) {
   }

   public static void onDecoderReleased(n listener, String decoderName) {
   }

   public static void onDisabled(n listener, e counters) {
   }

   public static void onDroppedFrames(n listener, long elapsedMs, int count) {
   }

   public static void onEnabled(n listener, e counters) {
   }

   public static void onError(n listener, Exception error) {
   }

   public static void onInputFormatChanged(n listener, o value) {
   }

   @Deprecated
   public static void onInputFormatUpdated(n listener, v format) {
   }

   public static void onRenderedFirstFrame(n listener, Object output, long renderTimeMs) {
   }

   public static void onSeek(n listener, int count, long durationMs) {
   }
}
