/*
 * Converts navigation arguments between forms. fromBundle rebuilds a MediaItem.SafeArgsNavType
 * from three long and two float entries of a Bundle, and invoke forwards a call to a
 * NavArgsTarget's navigate.
 */
package app.future;

import android.os.Bundle;

import app.billing.BundleReader;
import app.billing.MediaItem;
import events.Dispatcher;
import listeners.NavArgsTarget;

public final class BundleConverter implements Dispatcher.NavArgsCodecCallback, BundleReader.NavArgsReaderCallback {

    /**
     * Appends value to buffer, copies buffer's whole text onto builder, and returns a fresh
     * builder seeded with data. For buffer "ab" and value 5, buffer becomes "ab5" and builder
     * gains "ab5". A null data throws NullPointerException.
     */
    public static StringBuilder appendAndCopy(StringBuilder buffer, int value, StringBuilder builder, String data) {
        buffer.append(value);
        builder.append(buffer.toString());
        return new StringBuilder(data);
    }

    @Override
    public BundleReader fromBundle(Bundle bundle) {
        // A missing key yields -9223372036854775807 for each long and -Float.MAX_VALUE for each
        // float, not zero.
        return new MediaItem.SafeArgsNavType(
                bundle.getLong(MediaItem.SafeArgsNavType.KEY_FIRST_LONG, -9223372036854775807L),
                bundle.getLong(MediaItem.SafeArgsNavType.KEY_SECOND_LONG, -9223372036854775807L),
                bundle.getLong(MediaItem.SafeArgsNavType.KEY_THIRD_LONG, -9223372036854775807L),
                bundle.getFloat(MediaItem.SafeArgsNavType.KEY_FIRST_FLOAT, -3.4028235E38F),
                bundle.getFloat(MediaItem.SafeArgsNavType.KEY_SECOND_FLOAT, -3.4028235E38F));
    }

    /**
     * Throws ClassCastException when target is not a NavArgsTarget.
     */
    @Override
    public void invoke(Object target) {
        ((NavArgsTarget) target).navigate();
    }

    public BundleConverter() {}

    // Both arguments are ignored.
    public BundleConverter(NavArgsTarget.NavArgsTargetCallback navTarget, Exception exception) {}

}
