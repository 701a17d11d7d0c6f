// Stand-in for the image-loading library's load failure: what a listener gets when an image cannot be loaded.
package imageloader.engine;

public final class LoadException extends Exception {
  public LoadException(String message, Throwable cause) {
    super(message, cause);
  }
}
