/*
 * Returns the activity manager's historical process exit records, passing a null package, a pid of
 * 0 and a maximum count of 0 unchanged.
 */
package app.compat2;

public final class ActivityManagerHelper {
    public static java.util.List getHistoricalProcessExitReasons(android.app.ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
