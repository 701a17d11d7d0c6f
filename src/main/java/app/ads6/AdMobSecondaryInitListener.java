/*
 * Runs when AdMob initialization completes: tells the interstitial helper it is ready if
 * AdManager2 has one, sets empty Facebook data processing options and marks AdHelper initialized.
 * It then builds the shared AdHelper.adRequest from the comma-separated AppConfig.adKeywords and
 * preloads an interstitial, so that first preload already carries the keywords.
 */
package app.ads6;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

import app.config.AppConfig;

public final class AdMobSecondaryInitListener implements OnInitializationCompleteListener {
    public final Context context;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdReady();
        }

        AdSettings.setDataProcessingOptions(new String[0]);

        AdHelper.initialized = true;

        Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
        for (String key : statusMap.keySet()) {
            AdapterStatus adStatus = statusMap.get(key);
        }

        String adKeywords = AppConfig.adKeywords;
        // split keeps inner empty pieces, so "a,,b" adds an empty keyword, and an empty adKeywords
        // yields one empty keyword.
        String[] keywords = adKeywords.split(",");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        for (String keyword : keywords) {
            requestBuilder.addKeyword(keyword);
        }
        AdHelper.adRequest = requestBuilder.build();

        AdHelper.loadInterstitial(context);
    }

    public AdMobSecondaryInitListener(Context ctx) {
        this.context = ctx;
    }
}
