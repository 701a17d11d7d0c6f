// Stand-in for the media engine's stored record: restored from a bundle, it keeps the bundle's values.
package app.billing;

import android.os.Bundle;

public class BundleRecord implements BundleReader {
    public final Bundle values;

    public BundleRecord(Bundle values) {
        this.values = new Bundle(values);
    }
}
