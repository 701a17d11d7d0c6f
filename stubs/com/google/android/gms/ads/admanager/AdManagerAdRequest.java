// Stand-in for the Google Ad Manager request: keeps the network extras and the HTTP timeout it was built with.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdManagerAdRequest extends AdRequest {
    public final Map<Class<?>, Bundle> networkExtras;
    public final int httpTimeoutMillis;

    AdManagerAdRequest(Builder b) {
        super(Collections.emptyList());
        networkExtras = b.extras;
        httpTimeoutMillis = b.timeout;
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();
        /**
         * Stays 0 when unset; the SDK's default HTTP timeout is 60 seconds.
         */
        private int timeout;

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }

        public Builder setHttpTimeoutMillis(int millis) {
            timeout = millis;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
