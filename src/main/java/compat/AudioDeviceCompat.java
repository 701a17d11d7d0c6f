/*
 * Static helpers that list audio devices from an AudioManager and check one permission for a given
 * Context.
 */
package compat;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioDeviceCompat {
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(2);
    }
    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns the PackageManager grant or deny code for the fixed permission string.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

}
