/*
 * setPosition is a no-op that returns without touching the v target or using the value.
 */
package media.source;

import com.applovin.exoplayer2.k.v;

public final class TimeSetter {
   public static void setPosition(v target, long value) {
   }
}
