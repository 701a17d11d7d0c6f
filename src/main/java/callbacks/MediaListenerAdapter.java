/*
 * Wraps one owner object and serves four interfaces, each method casting owner to the type it
 * needs, so only the methods matching the owner's real type can be called without a
 * ClassCastException.
 */
package callbacks;

import androidx.core.app.NotificationCompat;

import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.h.s;
import com.applovin.exoplayer2.h.u;
import com.peltano.xxxapp.Notification.NotificationServiceExtension;

import app.billing.ExoPlayerImpl;
import app.billing.Player;

import extractor.SegmentIndex;
import extractor.Seeking;

import events.Dispatcher;
import app.compat2.PangleAdHelper;
import util.Util;

public final class MediaListenerAdapter implements s.a, NotificationCompat.Extender, Dispatcher.Listener, Seeking.TargetTimeResolver {
  public final Object owner;

  public MediaListenerAdapter(Object owner) {
    this.owner = owner;
  }

  @Override
  public s createProgressiveMediaExtractor() {
    return u.a.OooO00o((l) owner);
  }

  @Override
  public void forwardEvents(Object obj, PangleAdHelper flags) {
    ExoPlayerImpl player = (ExoPlayerImpl) owner;
    Player.Listener eventListener = (Player.Listener) obj;
    // The flags are wrapped into Events and passed to the listener together with the player's
    // wrappingPlayer.
    Player.Events events = new Player.Events(flags);
    eventListener.onEvents(player.wrappingPlayer, events);
  }

  @Override
  public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
    builder.setTimeoutAfter(((NotificationServiceExtension) owner).timeoutMs);
    return builder;
  }

  @Override
  public long timeUsToTargetTime(long timeUs) {
    SegmentIndex segmentIndex = (SegmentIndex) owner;
    // Converts microseconds to a sample index as timeUs * sampleRate / 1,000,000, clamped to
    // 0..totalSamples - 1; for example 2,000,000 µs at 44,100 Hz gives 88,200.
    return Util.constrainValue(timeUs * segmentIndex.sampleRate / 1000000L, 0L, segmentIndex.totalSamples - 1L);
  }
}
