// Stand-in for the image-loading library's request-manager source: makes a manager for a context.
package imageloader.builder;

import android.content.Context;

public final class ManagerSource {
  /** The request manager for the context. */
  public ImageRequestManager get(Context context) {
    return new ImageRequestManager(context);
  }
}
