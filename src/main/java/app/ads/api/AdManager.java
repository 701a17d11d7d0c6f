package app.ads.api;

import android.app.Activity;

import app.ads6.AdEvent;

/**
 * Ad content that can be shown.
 */
public interface AdManager {

    boolean isReady();

    boolean canShow(AdType adType);

    void show(Activity activity, AdEvent.Callback callback);

    String getNetworkName();
}
