// Stand-in for the Vungle SDK's base ad listener (renamed copy, package adsdk): the events every ad format reports.
package adsdk;

import com.vungle.ads.OooO_2;

import aderror.AdError2;

public interface BaseAdListener {
    void onAdLoaded(OooO_2 ad);

    void onAdFailedToLoad(OooO_2 ad, AdError2 error);

    void onAdStart(OooO_2 ad);

    void onAdImpression(OooO_2 ad);

    void onAdClicked(OooO_2 ad);

    void onAdEnd(OooO_2 ad);

    void onAdFailedToPlay(OooO_2 ad, AdError2 error);

    void onAdLeftApplication(OooO_2 ad);
}
