// Stand-in for Picasso, the image loader: loads an image URI into an ImageView off the main thread; keeps each request for a test to read.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    /** Every URI a request was made for, in order. */
    public final List<Uri> requested = Collections.synchronizedList(new ArrayList<>());

    private final Context context;
    private final Map<ImageView, Uri> pending = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * One worker thread decodes requests in turn, unlike Picasso, which uses a pool of several
     * threads.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public Picasso(Context context) {
        this.context = context.getApplicationContext();
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(this, uri);
    }

    /** The view no longer waits for its image. */
    public void cancelRequest(ImageView view) {
        pending.remove(view);
    }

    void into(final Uri uri, final ImageView view) {
        requested.add(uri);
        pending.put(view, uri);
        executor.execute(() -> {
            // Every request decodes afresh here; nothing is kept in a memory cache as Picasso
            // does.
            Bitmap bitmap = decode(uri);
            main.post(() -> {
                if (uri.equals(pending.get(view))) {
                    pending.remove(view);
                    if (bitmap != null) {
                        view.setImageBitmap(bitmap);
                    }
                }
            });
        });
    }

    private Bitmap decode(Uri uri) {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
