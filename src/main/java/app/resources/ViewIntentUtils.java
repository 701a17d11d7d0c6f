/*
 * Wraps two platform calls: one sets a view's next forward keyboard-navigation cluster id, and one
 * starts a foreground service from a context.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ViewIntentUtils {
    public static void setNextClusterForwardId(int value, View view) {
        view.setNextClusterForwardId(value);
    }

    public static void startForegroundService(Context context, Intent blendedIntent) {
        context.startForegroundService(blendedIntent);
    }
}
