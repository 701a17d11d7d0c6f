package onesignal.notification;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PermissionChecker {

    /**
     * Checks Android permission for provided name in the current process.
     *
     * @param context context used to check the permission.
     * @param name name of the permission to check.
     * @return value of {@link Context#checkPermission(String, int, int)} if succeeded,
     * otherwise -1, indicating failure case.
     */
    public static int checkPermission(@NonNull Context context, @NonNull String name) {
        // Checks the permission for this process's own pid and uid.
        try {
            return context.checkPermission(name, android.os.Process.myPid(), android.os.Process.myUid());
        } catch (Throwable throwable) {
            // -1 is also PackageManager.PERMISSION_DENIED. A thrown error therefore reads the same
            // as a denied permission.
            return -1;
        }
    }

}
