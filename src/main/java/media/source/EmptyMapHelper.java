/*
 * Returns Collections.emptyMap() for any i, so callers get an immutable map whose put throws
 * UnsupportedOperationException.
 */
package media.source;

import com.applovin.exoplayer2.k.i;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHelper {
   public static Map emptyMap(i source) {
      return Collections.emptyMap();
   }
}
