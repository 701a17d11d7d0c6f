package app.media3;

import com.applovin.exoplayer2.j.d;

/**
 * No-op hooks; callers get no effect from any of these.
 */
public final class Callbacks {
  public static void setFlag(d dVar, boolean z) {
    // Intentionally empty
  }

  public static void reset(d dVar) {
    // Intentionally empty
  }

  public static void release(d dVar) {
    // Intentionally empty
  }
}
