/*
 * Sets the allowed capture policy on the given AudioAttributes.Builder, passing the int policy
 * through unchanged.
 */
package app.player.event;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
