// Stand-in for the Bigo Ads SDK entry point: remembers the app id and context it was started with and reports success, or fails for an empty app id.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.AdConfig;

public class BigoAdSdk {
    public static AdConfig config;
    /** The application context of the start; ad views are made with it. */
    public static Context appContext;

    public static void initialize(Context context, AdConfig adConfig, InitListener listener) {
        config = adConfig;
        appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }

    public static boolean isInitialized() {
        return config != null && config.appId != null && !config.appId.isEmpty();
    }

    public interface InitListener {
        void onInitialized();
    }
}
