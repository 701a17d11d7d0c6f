/*
 * Forwards one timestamped buffer write to an AudioTrack and returns the count it reports.
 */
package app.player.event;

import android.media.AudioTrack;

import java.nio.ByteBuffer;

public final class AudioTrackHelper {
    public static int writeBuffer(AudioTrack audioTrack, ByteBuffer audioData, int sizeInBytes, long timestamp) {
        // Mode 1 is WRITE_NON_BLOCKING, so fewer than sizeInBytes may be written.
        int write = audioTrack.write(audioData, sizeInBytes, 1, timestamp);
        return write;
    }
}
