// Stand-in for a renamed media library's cache hook (package cache): told of a cache error.
package cache;

public interface CacheHook {
    void onError(Exception error);
}
