// Stand-in for the media engine's playback error: says why a stream could not be opened.
package app.billing;

public final class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
