// Stand-in for the Kidoz SDK's utilities: the handler type that holds no outer reference.
package com.kidoz.sdk.api.general.utils;

import android.os.Handler;
import android.os.Looper;

public final class Utils {
    private Utils() {
    }

    public static class StaticHandler extends Handler {
        public StaticHandler(Looper looper) {
            super(looper);
        }
    }
}
