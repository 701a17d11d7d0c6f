// Stand-in for the image-loading library's request-manager source: makes a manager for a context.
package imageloader.builder;

import android.content.Context;

public final class ManagerSource {
  public ImageRequestManager OooO0OO(Context context) {
    return new ImageRequestManager(context);
  }

  /** The request manager for the context. */
  public ImageRequestManager OooO0O0(Context context) {
    return new ImageRequestManager(context);
  }
}
