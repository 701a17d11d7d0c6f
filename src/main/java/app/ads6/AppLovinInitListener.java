/*
 * Once the AppLovin SDK has initialized, tells the shared interstitial helper, if present, that
 * ads are ready, and sets empty data processing options in AdSettings.
 */
package app.ads6;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdReady();
        }

        AdSettings.setDataProcessingOptions(new String[]{});
    }
}
