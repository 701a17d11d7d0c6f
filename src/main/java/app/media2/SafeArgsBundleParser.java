/*
 * Rebuilds a MediaItem from a Bundle out of a title string and five optional nested bundles, each
 * decoded by its type's CREATOR or replaced by a fallback. As a dispatcher callback, invoke calls
 * onEvent with no arguments on the given NavArgsTarget. Two static utilities also live here: one
 * appends a boolean and a character to a builder, and the other passes a message along the
 * logger's call chain.
 */
package app.media2;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzfr;

import java.util.Objects;

import app.billing.BundleReader;
import app.billing.MediaItem;
import app.billing.MediaMetadata;
import app.billing.NavArgsSource;

import events.Dispatcher;
import listeners.NavArgsTarget;

/** Restores a media item from a bundle and dispatches a no-argument event to a target. */
public final class SafeArgsBundleParser implements Dispatcher.NavArgsCodecCallback, BundleReader.NavArgsReaderCallback {
    /**
     * Changes builder in place and returns all of its contents, not only the appended text. For
     * example, an empty builder with true and ';' yields "true;".
     */
    public static String appendAndGet(StringBuilder builder, boolean value, char suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    public static void logInfo(zzfr logger, String message) {
        logger.zzay().zzj().zza(message);
    }

    @Override
    public BundleReader fromBundle(Bundle bundle) {
        // A missing title becomes an empty string.
        String title = Objects.requireNonNull(bundle.getString(MediaItem.KEY_TITLE, ""));
        // Each nested part falls back to its default when its bundle is absent.
        Bundle navTypeBundle = bundle.getBundle(MediaItem.KEY_NAV_TYPE);
        MediaItem.SafeArgsNavType navType =
            navTypeBundle == null
                ? MediaItem.SafeArgsNavType.DEFAULT
                : (MediaItem.SafeArgsNavType) MediaItem.SafeArgsNavType.CREATOR.fromBundle(navTypeBundle);
        Bundle metadataBundle = bundle.getBundle(MediaItem.KEY_METADATA);
        MediaMetadata metadata =
            metadataBundle == null
                ? MediaMetadata.DEFAULT
                : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadataBundle);
        Bundle actionBundle = bundle.getBundle(MediaItem.KEY_ACTION);
        MediaItem.SafeArgsAction action =
            actionBundle == null
                ? MediaItem.SafeArgsAction.DEFAULT
                : (MediaItem.SafeArgsAction) MediaItem.SafeArgsActionType.CREATOR.fromBundle(actionBundle);
        Bundle navDefaultBundle = bundle.getBundle(MediaItem.KEY_NAV_DEFAULT);
        MediaItem.SafeArgsNavDefault navDefault =
            navDefaultBundle == null
                ? MediaItem.SafeArgsNavDefault.DEFAULT
                : (MediaItem.SafeArgsNavDefault) MediaItem.SafeArgsNavDefault.CREATOR.fromBundle(navDefaultBundle);
        // Unlike the other four parts, a missing destination bundle yields null rather than a
        // default, so null is passed on to MediaItem.
        Bundle destinationBundle = bundle.getBundle(MediaItem.KEY_DESTINATION);
        MediaItem.SafeArgsDestination destination =
            destinationBundle == null
                ? null
                : (MediaItem.SafeArgsDestination) MediaItem.SafeArgsDestination.CREATOR.fromBundle(destinationBundle);
        // The constructor's argument order differs from the read order: action and destination
        // come before navType.
        return new MediaItem(title, action, destination, navType, metadata, navDefault);
    }

    /**
     * A callback that is not a NavArgsTarget fails the cast with a ClassCastException.
     */
    @Override
    public void invoke(Object callback) {
        ((NavArgsTarget) callback).onEvent();
    }

    public SafeArgsBundleParser() {}

    public SafeArgsBundleParser(NavArgsTarget.Listener listener, NavArgsSource source) {}
}
