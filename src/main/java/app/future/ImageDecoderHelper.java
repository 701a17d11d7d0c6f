/*
 * Makes an image decoder place decoded pixels in ordinary software memory rather than a hardware
 * bitmap.
 */
package app.future;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
