/*
 * Sets the media URI on a MediaDescription.Builder that the caller supplies, changing that builder
 * in place.
 */
package app.services;

import android.media.MediaDescription;
import android.net.Uri;

public final class MediaDescriptionUtils {
    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
