// Stand-in for the image-loading library's request manager: starts one image request per URL.
package imageloader.builder;

import android.content.Context;

public final class ImageRequestManager {
  public final Context context;

  public ImageRequestManager(Context context) {
    this.context = context;
  }

  public ImageRequestWrapper load(String url) {
    return new ImageRequestWrapper(context, url);
  }
}
