// Stand-in for a renamed task library's failure forwarder (package helpers): hands a failure to its delegate.
package helpers;

import com.google.android.gms.tasks.OnFailureListener;

public final class IronSourceBannerHelper {
    /** Forwards failures to its delegate. */
    public static final class Callback {
        public final OnFailureListener delegate;

        public Callback(OnFailureListener delegate) {
            this.delegate = delegate;
        }
    }
}
