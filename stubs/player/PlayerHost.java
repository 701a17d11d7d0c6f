// Stand-in for a renamed media library's metadata decoder (package player): its frame filter type.
package player;

public final class PlayerHost {
    /** Decides whether a metadata frame is decoded. */
    public interface PlayerHostCallback {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
