// Stand-in for the media engine's bundle-storable type: a value that a creator can rebuild from a Bundle.
package app.billing;

import android.os.Bundle;

/**
 * Declares no toBundle, unlike ExoPlayer's Bundleable.
 */
public interface BundleReader {
    /** Rebuilds a value from the Bundle it was stored in. */
    interface NavArgsReaderCallback {
        BundleReader fromBundle(Bundle bundle);
    }
}
