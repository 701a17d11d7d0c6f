/*
 * Resets a MediaCodec crypto pattern's encrypt and skip block counts to zero.
 */
package codec;

import android.media.MediaCodec;

public final class CryptoPatterns {
  public static void resetPattern(MediaCodec.CryptoInfo.Pattern pattern) {
    pattern.set(0, 0);
  }
}
