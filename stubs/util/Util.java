// Stand-in for the media engine's utilities: SDK level, null-safe equality and the stream type of a URI.
package util;

import android.net.Uri;
import android.os.Build;

import java.util.Locale;
import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Content types: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 anything else (progressive). */
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_RTSP = 3;
    public static final int TYPE_OTHER = 4;

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The type follows the scheme (rtsp) or the path's ending: .mpd, .m3u8, .ism/.isml with an optional /manifest part. */
    public static int inferContentType(Uri uri) {
        if ("rtsp".equalsIgnoreCase(uri.getScheme())) {
            return TYPE_RTSP;
        }
        String path = uri.getPath();
        if (path == null) {
            return TYPE_OTHER;
        }
        path = path.toLowerCase(Locale.US);
        if (path.endsWith(".mpd")) {
            return TYPE_DASH;
        }
        if (path.endsWith(".m3u8")) {
            return TYPE_HLS;
        }
        // SmoothStreaming paths always give TYPE_SS here; ExoPlayer's Util returns DASH or HLS
        // when the manifest part holds format=mpd-time-csf or format=m3u8-aapl.
        if (path.matches(".*\\.isml?(/manifest(\\(.*\\))?)?")) {
            return TYPE_SS;
        }
        return TYPE_OTHER;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
