/*
 * Sends ad load failures to a retry through AdManager2, passing that ad type's configured mode and
 * a delay from the static fields. Banner and native failures retry at once on the calling thread.
 * Interstitial failures are posted to the UI thread and act only while the progress overlay is
 * visible.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;

import com.smithtommy.tvdemocode.R;

import app.config.AppConfig;

public final class AdFailureHandler {
    /**
     * These delays default to 0, because no code here assigns them.
     */
    public static int bannerRetryDelay;
    public static int interstitialRetryDelay;
    public static int nativeRetryDelay;

    public static void onBannerFailed(Activity activity) {
        AdManager2.showBannerAd(activity, AppConfig.bannerMode, bannerRetryDelay);
    }

    public static void onNativeFailed(Activity activity) {
        AdManager2.showNativeAd(activity, AppConfig.nativeMode, nativeRetryDelay);
    }

    public static void onInterstitialFailed(final Activity activity) {
        final Activity act = activity;
        Runnable failureRunnable = new Runnable() {
            @Override
            public final void run() {
                View progressBar = act.findViewById(R.id.progressBarLayout);
                // A hidden overlay means the failure is ignored; while it shows, mode 0 ends the
                // wait by hiding it and any other mode requests another interstitial.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    int interstitialMode = AppConfig.interstitialMode;
                    if (interstitialMode == 0) {
                        View progressBar2 = act.findViewById(R.id.progressBarLayout);
                        progressBar2.setVisibility(View.GONE);
                    } else {
                        AdManager2.showInterstitialAd(act, interstitialMode, interstitialRetryDelay);
                    }
                }
            }
        };
        activity.runOnUiThread(failureRunnable);
    }
}
