// Stand-in for a Chartboost SDK value (renamed copy, package cache): one cached asset; only its type is used.
package cache;

public class CacheEntry {
}
