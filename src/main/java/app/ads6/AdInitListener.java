/*
 * Runs once the Google Mobile Ads SDK finishes initializing. It notifies the AdManager2
 * interstitial helper if one exists and marks AdManager as initialized. It then builds the shared
 * ad request with the configured keywords and starts the first interstitial load with the stored
 * context.
 */
package app.ads6;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.config.AppConfig;

import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final Context appContext;

    public AdInitListener(final Context context) {
        appContext = context;
    }

    @Override
    public void onInitializationComplete(final InitializationStatus status) {
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdReady();
        }

        // An empty array sets no data processing options on the Facebook audience SDK.
        AdSettings.setDataProcessingOptions(new String[]{});
        AdManager.adsInitialized = true;
        final Map<String, AdapterStatus> statusMap =
                status.getAdapterStatusMap();
        for (final String adapterClass : statusMap.keySet()) {
            final AdapterStatus adapterStatus = statusMap.get(adapterClass);
        }

        // Keywords come as one comma-separated string, so "news,sports" adds two keywords.
        final String[] primaryKeywords = AppConfig.keywords.split(",");
        final AdRequest.Builder adBuilderAW = new AdRequest.Builder();
        for (final String keyword : primaryKeywords) {
            adBuilderAW.addKeyword(keyword);
        }
        // AdManager's loaders reuse this request and build a plain one only while it is still
        // null.
        AdManager.adRequest = adBuilderAW.build();
        AdManager.loadInterstitial(appContext);
    }
}
