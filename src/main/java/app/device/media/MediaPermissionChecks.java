package app.device.media;

import android.content.Context;
import android.os.Debug;

public final class MediaPermissionChecks {

    /**
     * Returns the permission check result for "android.permission.READ_MEDIA_IMAGES".
     */
    public static int checkReadMediaImagesPermission(Context receiver) {
        // The result is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean.
        return receiver.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    /**
     * Returns the "summary.graphics" memory stat.
     */
    public static String getGraphicsMemoryStat(Debug.MemoryInfo receiver) {
        // Yields null when the stat is not reported by this platform level.
        return receiver.getMemoryStat("summary.graphics");
    }
}
