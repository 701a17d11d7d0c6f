// Stand-in for the image-loading library's request builder: fetches the URL off the main thread,
// shows the decoded image in the target view and tells the listeners; remembers every started request.
package imageloader.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imageloader.engine.CacheStrategy;
import imageloader.engine.LoadException;
import imageloader.request.ImageLoadListener;

public final class ImageRequestWrapper {
  public static final List<ImageRequestWrapper> started = Collections.synchronizedList(new ArrayList<>());

  public final Context context;
  public final String url;
  public final List<ImageLoadListener<Drawable>> listeners = new ArrayList<>();
  public CacheStrategy cacheStrategy;
  public ImageView target;

  public ImageRequestWrapper(Context context, String url) {
    this.context = context;
    this.url = url;
  }

  public ImageRequestWrapper addListener(ImageLoadListener<Drawable> listener) {
    listeners.add(listener);
    return this;
  }

  public ImageRequestWrapper listener(ImageLoadListener<Drawable> listener) {
    listeners.clear();
    return addListener(listener);
  }

  /**
   * The strategy is only stored and nothing is cached, unlike Glide.
   */
  public ImageRequestWrapper diskCacheStrategy(CacheStrategy strategy) {
    cacheStrategy = strategy;
    return this;
  }

  /** Options and transformations asked for through the obfuscated builder calls, in call order. */
  public final List<Object> options = new ArrayList<>();

  public ImageRequestWrapper OooOO0o() {
    options.add("OooOO0o");
    return this;
  }

  public ImageRequestWrapper OooO0o() {
    options.add("OooO0o");
    return this;
  }

  public ImageRequestWrapper OooO0O0() {
    options.add("OooO0O0");
    return this;
  }

  /** The request options. */
  public ImageRequestWrapper apply(imageload.ImageLoadOptions requestOptions) {
    options.add(requestOptions);
    return this;
  }

  /** The shown bitmap goes through the transformation first. */
  public ImageRequestWrapper transform(o000oooO.o0O0ooO_2 transformation, boolean required) {
    options.add(transformation);
    return this;
  }

  private Bitmap transformed(Bitmap bitmap) {
    for (Object option : options) {
      if (option instanceof o000oooO.o0O0ooO_2) {
        bitmap = ((o000oooO.o0O0ooO_2) option).OooO0OO(new o000oo.OooOOO_2(), bitmap, bitmap.getWidth(), bitmap.getHeight());
      }
    }
    return bitmap;
  }

  /**
   * Each call starts a new download on its own thread; unlike Glide, an earlier load into the same
   * view is not cancelled, so whichever load finishes last is shown.
   */
  public void into(ImageView view) {
    target = view;
    started.add(this);
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try {
        Drawable drawable = new BitmapDrawable(context.getResources(), transformed(fetch()));
        main.post(() -> {
          view.setImageDrawable(drawable);
          for (ImageLoadListener<Drawable> l : listeners) l.onResourceReady(drawable);
        });
      } catch (Exception e) {
        LoadException failure = new LoadException("Failed to load " + url, e);
        main.post(() -> {
          for (ImageLoadListener<Drawable> l : listeners) l.onLoadFailed(failure);
        });
      }
    }, "image-load").start();
  }

  private Bitmap fetch() throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try (InputStream in = connection.getInputStream()) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap == null) throw new IllegalStateException("Not an image");
      return bitmap;
    } finally {
      connection.disconnect();
    }
  }
}
