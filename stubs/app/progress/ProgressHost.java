// Stand-in for a renamed UI library's progress host (package app.progress); only its listener type is used.
package app.progress;

public final class ProgressHost {
    /** A listener of the host; only its type is used. */
    public interface Listener {
    }
}
