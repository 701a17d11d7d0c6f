// Stand-in for the Play Core review library's request parameters (renamed copy, package review.internal).
package review.internal;

import android.os.Bundle;

public final class RequestBundleFactory {
    private RequestBundleFactory() {
    }

    public static Bundle create() {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", 11004);
        return bundle;
    }
}
