// Stand-in for the image-loading library's request-manager source: makes a manager for a context.
package imageloader.builder;

import android.content.Context;

public final class ManagerSource {
  public ImageRequestManager OooO0OO(Context context) {
    return new ImageRequestManager(context);
  }
}
