/*
 * Decodes android.resource URIs: handles accepts only that scheme, and decode fetches a Drawable
 * resource through the resolver. decode then converts that drawable at the requested width and
 * height, using the bitmap pool.
 */
package app.drawable;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.load.ProgressTimeoutTask;

import app.pool.AdMobSecondaryLoadCallback;

import app.decode.IronSourceInterstitialListener;
import app.decode.Checks;

import app.engine.Resource;

/** Loads drawable resource uris. */
public final class ResourceUriLoader implements Checks<Uri, Resource> {
  public final ProgressTimeoutTask resolver;
  public final AdMobSecondaryLoadCallback bitmapPool;

  public ResourceUriLoader(ProgressTimeoutTask resolver, AdMobSecondaryLoadCallback bitmapPool) {
    this.resolver = resolver;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull Uri uri, @NonNull IronSourceInterstitialListener options)
      throws IOException {
    // Only the URI scheme is checked; the options are not used.
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
  }

  @Nullable
  @Override
  public Resource decode(
          @NonNull Uri uri,
          int width,
          int height,
          @NonNull IronSourceInterstitialListener options)
      throws IOException {
    Resource<Drawable> loadResource = resolver.fetch(uri);
    // When the resolver yields no resource, decoding produces null rather than throwing.
    if (loadResource == null) {
      return null;
    }

    Drawable drawable = loadResource.get();
    // DrawableConverter performs the sizing and pooling with the given bitmap pool and target
    // dimensions.
    return DrawableConverter.convert(bitmapPool, drawable, width, height);
  }
}
