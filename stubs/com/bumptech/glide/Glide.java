// Stand-in for the image-loading library's entry point: hands out request managers for a context.
package com.bumptech.glide;

import android.content.Context;

import imageloader.builder.ImageRequestManager;
import imageloader.builder.ManagerSource;

public final class Glide {
  private Glide() {}

  /** The source of request managers. */
  public static ManagerSource getRetriever(Context context) {
    return new ManagerSource();
  }

  /** A request manager bound to the context. */
  public static ImageRequestManager with(Context context) {
    // New each call, while real Glide reuses one per context.
    return new ImageRequestManager(context);
  }
}
