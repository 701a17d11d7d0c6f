/*
 * Makes the window's decor view fit inside the system bars.
 */
package app.window.util;

import android.view.Window;

public final class DecorWindowHelper {

    public static void setDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }
}
