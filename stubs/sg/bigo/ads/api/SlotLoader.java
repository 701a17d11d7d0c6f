// Stand-in helper of the Bigo loaders: a load reports an ad for the request's slot, or an error when the SDK is not started or the slot id is empty.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

import sg.bigo.ads.BigoAdSdk;

final class SlotLoader {
    private SlotLoader() {
    }

    static void load(String slotId, AdLoadListener listener, Function<String, Ad> make) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!BigoAdSdk.isInitialized()) {
                listener.onError(new AdError(1000, "SDK not initialized"));
            } else if (slotId == null || slotId.isEmpty()) {
                listener.onError(new AdError(1001, "Invalid slot id"));
            } else {
                listener.onAdLoaded(make.apply(slotId));
            }
        });
    }
}
