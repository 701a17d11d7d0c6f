/*
 * Stands in as a dead AdManager: never ready, never able to show, and every show reports error
 * 1002 to the callback at once; getNetworkName returns the id it was made with.
 */
package app.ads3;

import android.app.Activity;

import ad.network.AdSizeHelper;

import app.ads.api.AdManager;
import app.ads.api.AdType;
import app.ads6.AdEvent;

/**
 * The manager handed out when ads cannot run (a secondary process or an unregistered id): it
 * shows nothing and answers every show with "Manager is disabled".
 */
public final class FallbackAdManager implements AdManager {
    private final String id;

    public FallbackAdManager(String id) {
        this.id = id;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean canShow(AdType adType) {
        return false;
    }

    @Override
    public void show(Activity activity, AdEvent.Callback callback) {
        if (callback != null) {
            // A null callback is ignored, so the call then has no effect.
            callback.onAdError(AdSizeHelper.getErrorMessage(1002));
        }
    }

    @Override
    public String getNetworkName() {
        return id;
    }
}
