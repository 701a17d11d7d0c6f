/*
 * Applies system bars behavior value 2 to the given WindowInsetsController, replacing its current
 * behavior.
 */
package app.tasks4;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void setBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(2);
    }
}
