/*
 * Seeks a MediaPlayer to msec, snapping to the sync frame at or before that time.
 */
package app.media2;

import android.media.MediaPlayer;

/** Small isolated helper. */
public final class MediaPlayerSeekHelper {
    public static void seekToPosition(MediaPlayer mp, long msec) {
        mp.seekTo(msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }
}
