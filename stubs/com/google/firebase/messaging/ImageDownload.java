// Stand-in for Firebase Messaging's notification-image download: fetches the image and completes the caller's task with the bitmap or the failure.
package com.google.firebase.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageDownload {
    public final URL url;

    public ImageDownload(URL url) {
        this.url = url;
    }

    public static void OooO0O0(ImageDownload download, TaskCompletionSource source) {
        try (InputStream in = download.url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + download.url);
            }
            source.setResult(bitmap);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
