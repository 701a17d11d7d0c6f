// Stand-in for a renamed media library's seeking helpers (package extractor): the time mapping type.
package extractor;

public final class Seeking {
    /** Maps a stream time to the time to seek to. */
    public interface TargetTimeResolver {
        long timeUsToTargetTime(long timeUs);
    }
}
