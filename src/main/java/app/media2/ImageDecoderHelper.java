/*
 * Asks an ImageDecoder to favor lower memory use through its low-RAM memory size policy.
 */
package app.media2;

import android.graphics.ImageDecoder;

/**
 * Small isolated helper.
 */
public final class ImageDecoderHelper {
    public static void setMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
