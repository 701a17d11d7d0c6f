/*
 * Seeks with mode 3, MediaPlayer.SEEK_CLOSEST, to the frame nearest position.
 */
package platform;

import android.media.MediaPlayer;

public final class MediaPlayerSeekClosest {
    public static void seekTo(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, 3);
    }
}
