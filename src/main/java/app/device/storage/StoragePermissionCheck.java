package app.device.storage;

import android.content.Context;

public final class StoragePermissionCheck {

    /**
     * Returns the permission check result for "android.permission.READ_EXTERNAL_STORAGE".
     */
    public static int checkReadStoragePermission(final Context receiver) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED; callers compare against those
        // constants.
        return receiver.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }
}
