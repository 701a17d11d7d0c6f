// Stand-in for the AppLovin SDK's interstitial entry point: a dialog that shows the ad, then reports it hidden when the user leaves it.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import java.util.ArrayList;
import java.util.List;

public final class AppLovinInterstitialAd {
    /** Ads shown in this process, in order. */
    public static final List<AppLovinAd> shown = new ArrayList<>();

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new Dialog();
    }

    static final class Dialog implements AppLovinInterstitialAdDialog {
        AppLovinAdClickListener clickListener;
        AppLovinAdDisplayListener displayListener;

        @Override
        public void setAdClickListener(AppLovinAdClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            displayListener = listener;
        }

        @Override
        public void showAndRender(AppLovinAd ad) {
            shown.add(ad);
            // No ad screen opens: display and hide are posted at once, the context and SDK go
            // unused, and the click listener is never called.
            Handler main = new Handler(Looper.getMainLooper());
            if (displayListener != null) {
                main.post(() -> displayListener.adDisplayed(ad));
                main.post(() -> displayListener.adHidden(ad));
            }
        }
    }
}
