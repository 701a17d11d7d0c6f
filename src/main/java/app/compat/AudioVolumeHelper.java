/*
 * Reads the lowest volume index the music stream allows from an AudioManager.
 */
package app.compat;

import android.media.AudioManager;

/** Small isolated helper. */
public final class AudioVolumeHelper {
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
