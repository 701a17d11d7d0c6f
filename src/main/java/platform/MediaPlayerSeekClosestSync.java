/*
 * Seeks with mode 2, MediaPlayer.SEEK_CLOSEST_SYNC, to the sync frame nearest position.
 */
package platform;

import android.media.MediaPlayer;

public final class MediaPlayerSeekClosestSync {
    public static void seekTo(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, 2);
    }
}
