// Stand-in for a renamed media library's audio track release listener (package media): told when a track is released.
package media;

public interface TrackReleaser {
    void onReleased();
}
