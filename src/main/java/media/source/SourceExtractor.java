/*
 * Obtains an i from a t.b factory by calling its ox method and returns it unchanged.
 */
package media.source;

import com.applovin.exoplayer2.k.i;
import com.applovin.exoplayer2.k.t;

public final class SourceExtractor {
   public static i getSource(t.b factory) {
      return factory.ox();
   }
}
