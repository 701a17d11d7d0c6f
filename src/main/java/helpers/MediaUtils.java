package helpers;

import java.nio.ByteBuffer;

import metadata.ExoMetadataSource;
import metadata.ExoSourceRegistry;

public final class MediaUtils {
    // Reads the "exo_len" entry as a long, or -1 when it is absent.
    public static long getContentLength(ExoSourceRegistry exoSourceRegistry) {
        byte[] bytes = ((ExoMetadataSource) exoSourceRegistry).values.get("exo_len");
        // Reads the first eight bytes big-endian, ByteBuffer's default; fewer than eight bytes
        // throw BufferUnderflowException.
        return bytes != null ? ByteBuffer.wrap(bytes).getLong() : -1L;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
