/*
 * Seeks the player to the sync frame closest to the given position in milliseconds.
 */
package app.compat2;

public final class MediaPlayerHelper {
    public static void seekToClosestSync(android.media.MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, android.media.MediaPlayer.SEEK_CLOSEST_SYNC);
    }
}
