/*
 * Implements four callback interfaces and holds no state, so the three-argument constructor
 * discards its arguments. One method reads PlaybackParams from a Bundle with per-key defaults.
 * Another returns FirebaseCommonRegistrar's string for a Context, a third calls beforeEvent then
 * afterEvent on a NavArgsTarget, and fromBundle_2 delegates to b.OooO00o. Static helpers log
 * accumulated text and name integer type codes.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.m.b;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ironsource.mediationsdk.logger.IronLog;

import listeners.NavArgsTarget;

import app.billing.BundleReader;
import app.billing.EventSink;

import playback.PlaybackParams;

import app.media.PlayerOptions;

import events.Dispatcher;

public final class EventRegistrar implements g_2.a, BundleReader.NavArgsReaderCallback, LibraryVersionComponent.VersionExtractor, Dispatcher.NavArgsCodecCallback {
   public EventRegistrar() {
   }

   public EventRegistrar(NavArgsTarget.NavArgsTargetCallback callback, EventSink sink, PlayerOptions options) {
   }

   /**
    * The builder is mutated, and the whole accumulated text is logged at verbose level, not only
    * the appended part.
    */
   public static void logAppend(StringBuilder builder, String text, IronLog log) {
      builder.append(text);
      log.verbose(builder.toString());
   }

   /**
    * Only 1 and 2 are mapped. Every other code, including 0 and negatives, yields the literal
    * string "null", not a null reference.
    */
   public static String typeName(int type) {
      if (type == 1) {
         return "SUPERTYPE";
      } else {
         return type == 2 ? "COMMON" : "null";
      }
   }

   @Override
   public final BundleReader fromBundle(Bundle bundle) {
      int videoWidth;
      // Each key is checked with containsKey so an absent entry gets its own default. Width,
      // height and event data default to 0, while type and state default to 1. Example: an empty
      // Bundle yields PlaybackParams(0, 0, 1, 1, 0).
      if (bundle.containsKey(PlaybackParams.KEY_VIDEO_WIDTH)) {
         videoWidth = bundle.getInt(PlaybackParams.KEY_VIDEO_WIDTH);
      } else {
         videoWidth = 0;
      }

      int videoHeight;
      if (bundle.containsKey(PlaybackParams.KEY_VIDEO_HEIGHT)) {
         videoHeight = bundle.getInt(PlaybackParams.KEY_VIDEO_HEIGHT);
      } else {
         videoHeight = 0;
      }

      int videoType;
      if (bundle.containsKey(PlaybackParams.KEY_VIDEO_TYPE)) {
         videoType = bundle.getInt(PlaybackParams.KEY_VIDEO_TYPE);
      } else {
         videoType = 1;
      }

      int videoState;
      if (bundle.containsKey(PlaybackParams.KEY_VIDEO_STATE)) {
         videoState = bundle.getInt(PlaybackParams.KEY_VIDEO_STATE);
      } else {
         videoState = 1;
      }

      int eventData;
      if (bundle.containsKey(PlaybackParams.KEY_EVENT_DATA)) {
         eventData = bundle.getInt(PlaybackParams.KEY_EVENT_DATA);
      } else {
         eventData = 0;
      }

      return new PlaybackParams(videoWidth, videoHeight, videoType, videoState, eventData);
   }

   @Override
   public final String extract(Object context) {
      return FirebaseCommonRegistrar.OooO0OO((Context)context);
   }

   @Override
   public final void invoke(Object listener) {
      NavArgsTarget target = (NavArgsTarget)listener;
      target.beforeEvent();
      target.afterEvent();
   }

   @Override
   public final g_2 fromBundle_2(Bundle bundle) {
      return b.OooO00o(bundle);
   }
}
