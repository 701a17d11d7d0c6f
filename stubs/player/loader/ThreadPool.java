// Stand-in for a renamed media library's load event info (package player.loader); only its type is used.
package player.loader;

public final class ThreadPool {
}
