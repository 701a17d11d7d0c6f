/*
 * Returns the result of Context.checkSelfPermission for QUERY_ALL_PACKAGES, which is
 * PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
 */
package permission;

import android.content.Context;

public final class PermissionChecker {
public static int checkQueryPermission(Context context) {
    return context.checkSelfPermission("android.permission.QUERY_ALL_PACKAGES");
}
}
