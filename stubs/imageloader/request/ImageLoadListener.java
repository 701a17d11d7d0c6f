// Stand-in for the image-loading library's request listener: told when an image is shown or fails.
package imageloader.request;

import imageloader.engine.LoadException;

public interface ImageLoadListener<T> {
  void onLoadFailed(LoadException exception);

  void onResourceReady(T resource);
}
