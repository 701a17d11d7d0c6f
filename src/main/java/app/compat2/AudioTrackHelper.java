/*
 * Sets the given device as the preferred output device for the audio track.
 */
package app.compat2;

public final class AudioTrackHelper {
    public static void setPreferredDevice(android.media.AudioTrack audioTrack, android.media.AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }
}
