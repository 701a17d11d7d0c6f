// Stand-in for a renamed player library's callbacks (package player); only its listener type is used.
package player;

public final class PlayerCallbacks {
    /** A player listener; only its type is used. */
    public interface Listener {
    }
}
