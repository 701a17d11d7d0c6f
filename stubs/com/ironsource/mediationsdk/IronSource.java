// Stand-in for the IronSource (LevelPlay) SDK entry point: init, one interstitial slot and banners, reported on the main thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;
import java.util.List;

public class IronSource {
    public static String appKey;
    public static String userId;
    public static int initCalls;
    /** Placements of every interstitial shown in this process, in order. */
    public static final List<String> shownInterstitials = new ArrayList<>();

    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The activity the app last reported as resumed; null after it reported a pause. */
    public static Activity resumedActivity;

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    public static String getAdvertiserId(Context context) {
        return "00000000-0000-0000-0000-000000000000";
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void init(Activity activity, String key, InitializationListener listener) {
        initCalls++;
        appKey = key;
        if (listener != null) {
            post(listener::onInitializationComplete);
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Loads the interstitial: ready when the SDK was started with an app key, else a load error. */
    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = appKey != null && !appKey.isEmpty();
            LevelPlayInterstitialListener l = interstitialListener;
            if (l == null) {
                return;
            }
            if (interstitialReady) {
                l.onAdReady(new AdInfo("interstitial"));
            } else {
                l.onAdLoadFailed(new IronSourceError(509, "Interstitial - no ads to show"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        LevelPlayInterstitialListener l = interstitialListener;
        if (!interstitialReady) {
            if (l != null) {
                l.onAdShowFailed(new IronSourceError(509, "No ads to show"), new AdInfo("interstitial"));
            }
            return;
        }
        interstitialReady = false;
        shownInterstitials.add(placementName);
        if (l != null) {
            AdInfo info = new AdInfo("interstitial");
            l.onAdOpened(info);
            l.onAdShowSucceeded(info);
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** Loads a banner: loaded when the SDK was started with an app key, else a load error. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        post(() -> {
            if (banner.isDestroyed() || banner.getLevelPlayBannerListener() == null) {
                return;
            }
            if (appKey != null && !appKey.isEmpty()) {
                banner.getLevelPlayBannerListener().onAdLoaded(new AdInfo("banner"));
            } else {
                banner.getLevelPlayBannerListener().onAdLoadFailed(new IronSourceError(606, "No banner fill"));
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }
}
