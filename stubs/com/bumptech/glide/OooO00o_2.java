// Stand-in for the image-loading library's entry point: hands out request managers for a context.
package com.bumptech.glide;

import android.content.Context;

import imageloader.builder.ImageRequestManager;
import imageloader.builder.ManagerSource;

public final class OooO00o_2 {
  private OooO00o_2() {}

  /** The source of request managers. */
  public static ManagerSource OooO0OO(Context context) {
    return new ManagerSource();
  }

  /** A request manager bound to the context. */
  public static ImageRequestManager OooO0o(Context context) {
    return new ImageRequestManager(context);
  }
}
