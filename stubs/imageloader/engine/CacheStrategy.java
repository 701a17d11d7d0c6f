// Stand-in for the image-loading library's disk-cache strategy: the request keeps the one it was given.
package imageloader.engine;

public enum CacheStrategy {
  DEFAULT,
  PRIMARY
}
