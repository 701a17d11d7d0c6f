// Stand-in for a renamed media library's bundle helper (package app.util): the list of bundles stored under a key.
package app.util;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MaxInterstitialListener {
    /** The bundles stored under the key; none when it is missing. */
    public static List<Bundle> get(Bundle bundle, String key) {
        ArrayList<Bundle> list = bundle.getParcelableArrayList(key);
        return list == null ? Collections.emptyList() : list;
    }
}
