// Stand-in for the Kidoz banner events.
package com.kidoz.sdk.api.ads.banner;

import com.kidoz.sdk.api.general.KidozError;

public interface BannerAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(KidozError error);

    void onAdFailedToShow(KidozError error);

    void onAdImpression();

    void onAdShown();
}
