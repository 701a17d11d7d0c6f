// Stand-in for the IronSource (LevelPlay) SDK entry point: init, one interstitial and one rewarded-video slot, banners, demand-only ads (DemandOnlyAds) and impressions, reported on the main thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.demandOnly.DemandOnlyAds;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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

    /**
     * Always returns the same fixed id and ignores the context, whereas the SDK reads the device's
     * advertising id.
     */
    public static String getAdvertiserId(Context context) {
        return "00000000-0000-0000-0000-000000000000";
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /**
     * Ignores the activity and contacts no server, unlike the SDK. Any key is stored in appKey,
     * and completion is always posted to the main looper.
     */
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
            // Fill here depends only on whether init was given a non-empty key, not on any ad
            // network response. The check runs when the posted task runs, so an init made after
            // the load call but before the main loop gets to the task still counts.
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

    /**
     * Nothing appears on screen, unlike the SDK. A ready ad only fires the opened and
     * show-succeeded callbacks, synchronously on the caller's thread, and the close callback comes
     * only from closeInterstitial.
     */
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

    // Rewarded video, demand-only ads, impressions and waterfall floors.

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, BANNER, NATIVE_AD
    }

    /** The waterfall configuration last set per ad unit. */
    public static final Map<AD_UNIT, WaterfallConfiguration> waterfalls = new ConcurrentHashMap<>();
    /** Placements of every rewarded video shown in this process, in order. */
    public static final List<String> shownRewardedVideos = new ArrayList<>();
    private static final List<ImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();
    private static LevelPlayRewardedVideoManualListener rewardedListener;
    private static boolean rewardedReady;

    public static void setWaterfallConfiguration(WaterfallConfiguration configuration, AD_UNIT adUnit) {
        waterfalls.put(adUnit, configuration);
    }

    /** The ad info of a fill: its revenue per impression is the unit's floor, when one is set. */
    private static AdInfo fill(String adUnitName, AD_UNIT adUnit) {
        WaterfallConfiguration c = waterfalls.get(adUnit);
        Double floor = c != null ? c.getFloor() : null;
        // Revenue comes from the floor, not from an auction. A floor of 2.5 per thousand gives
        // 0.0025 per impression with precision BID, while a missing, zero or negative floor gives
        // null revenue and UNDISCLOSED.
        return new AdInfo(adUnitName, null, floor != null && floor > 0 ? floor / 1000 : null,
                floor != null && floor > 0 ? "BID" : "UNDISCLOSED");
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (!impressionListeners.contains(listener)) {
            impressionListeners.add(listener);
        }
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }

    private static void reportImpression(AdInfo info) {
        ImpressionData data = new ImpressionData(info.getAdUnit(), info.getAdNetwork(), info.getInstanceId(),
                info.getRevenue(), info.getPrecision());
        for (ImpressionDataListener l : impressionListeners) {
            l.onImpressionSuccess(data);
        }
    }

    /** Shows the interstitial on the activity; a shown ad reports its impression. */
    public static void showInterstitial(Activity activity) {
        boolean ready = interstitialReady;
        showInterstitial((String) null);
        if (ready) {
            reportImpression(fill("interstitial", AD_UNIT.INTERSTITIAL));
        }
    }

    /** The user closes the interstitial on screen. */
    public static void closeInterstitial() {
        // Has no SDK counterpart: a test calls it to act as the user dismissing the interstitial.
        if (interstitialListener != null) {
            interstitialListener.onAdClosed(new AdInfo("interstitial"));
        }
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    /** Loads the rewarded video: ready when the SDK was started with an app key, else a load error. */
    public static void loadRewardedVideo() {
        post(() -> {
            rewardedReady = appKey != null && !appKey.isEmpty();
            LevelPlayRewardedVideoManualListener l = rewardedListener;
            if (l == null) {
                return;
            }
            if (rewardedReady) {
                l.onAdReady(fill("rewarded_video", AD_UNIT.REWARDED_VIDEO));
            } else {
                l.onAdLoadFailed(new IronSourceError(509, "Rewarded Video - no ads to show"));
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedReady;
    }

    public static void showRewardedVideo(Activity activity) {
        LevelPlayRewardedVideoManualListener l = rewardedListener;
        AdInfo info = fill("rewarded_video", AD_UNIT.REWARDED_VIDEO);
        if (!rewardedReady) {
            if (l != null) {
                l.onAdShowFailed(new IronSourceError(509, "No ads to show"), info);
            }
            return;
        }
        rewardedReady = false;
        // The fixed name DefaultRewardedVideo is always recorded, whatever placement the app uses.
        shownRewardedVideos.add("DefaultRewardedVideo");
        if (l != null) {
            l.onAdOpened(info);
        }
        reportImpression(info);
    }

    /** The user watches the rewarded video to its end (rewarded) or not, and closes it. */
    public static void finishRewardedVideo(boolean rewarded) {
        // Has no SDK counterpart: it sends rewarded (when asked) and closed synchronously, with
        // the fixed placement DefaultRewardedVideo and an info that carries no floor-based
        // revenue.
        LevelPlayRewardedVideoManualListener l = rewardedListener;
        if (l != null) {
            AdInfo info = new AdInfo("rewarded_video");
            if (rewarded) {
                l.onAdRewarded(new Placement("DefaultRewardedVideo"), info);
            }
            l.onAdClosed(info);
        }
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        DemandOnlyAds.interstitialListener = listener;
    }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        DemandOnlyAds.loadInterstitial(activity, instanceId);
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return DemandOnlyAds.isInterstitialReady(instanceId);
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        DemandOnlyAds.showInterstitial(instanceId);
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        DemandOnlyAds.rewardedListener = listener;
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        DemandOnlyAds.loadRewardedVideo(activity, instanceId);
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return DemandOnlyAds.isRewardedVideoAvailable(instanceId);
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        DemandOnlyAds.showRewardedVideo(instanceId);
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity, size);
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout layout, String instanceId) {
        DemandOnlyAds.loadBanner(activity, layout, instanceId);
    }

    public static void destroyISDemandOnlyBanner(String instanceId) {
        DemandOnlyAds.destroyBanner(instanceId);
    }
}
