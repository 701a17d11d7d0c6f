/*
 * Gives static no-op handlers for load start, completion, cancel, error and downstream format
 * change; calling any of them has no effect and keeps no state.
 */
package callbacks;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.h.p;
import com.applovin.exoplayer2.h.q;

import java.io.IOException;

/**
 * Empty default implementations of the load event callbacks.
 */
public final class LoadEventNotifier {

  public static void onLoadStarted(q source, int windowIndex, @Nullable p.a mediaPeriodId, j loadEventInfo, m mediaLoadData) {
    // Do nothing.
  }

  public static void onLoadCompleted(q source, int windowIndex, @Nullable p.a mediaPeriodId, j loadEventInfo, m mediaLoadData) {
    // Do nothing.
  }

  public static void onLoadCanceled(q source, int windowIndex, @Nullable p.a mediaPeriodId, j loadEventInfo, m mediaLoadData) {
    // Do nothing.
  }

  /**
   * The IOException and wasCanceled flag are accepted but ignored; nothing is rethrown or
   * recorded.
   */
  public static void onLoadError(q source, int windowIndex, @Nullable p.a mediaPeriodId, j loadEventInfo, m mediaLoadData,
          IOException error, boolean wasCanceled) {
    // Do nothing.
  }

  /**
   * Unlike the four load callbacks, this one takes no load-event info, only the media load data.
   */
  public static void onDownstreamFormatChanged(q source, int windowIndex, @Nullable p.a mediaPeriodId, m mediaLoadData) {
    // Do nothing.
  }

}
