// Stand-in for a renamed media library's bundle-list helper (package util): restores each bundle of a list with a creator.
package util;

import android.os.Bundle;

import java.util.List;

import app.billing.BundleReader;
import collect.ReadOnlyList;

public final class BundleLists {
    public static ReadOnlyList<BundleReader> fromBundleList(BundleReader.NavArgsReaderCallback creator, List<Bundle> bundles) {
        ReadOnlyList.Builder<BundleReader> items = new ReadOnlyList.Builder<>();
        for (Bundle bundle : bundles) {
            items.add(creator.fromBundle(bundle));
        }
        return items.build();
    }
}
