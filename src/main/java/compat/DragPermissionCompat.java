/*
 * Requests drag-and-drop content permissions for a DragEvent on behalf of an Activity.
 */
package compat;

import android.app.Activity;
import android.view.DragEvent;

public final class DragPermissionCompat {
    public static void requestDragPermissions(Activity activity, DragEvent event) {
        activity.requestDragAndDropPermissions(event);
    }
}
