// Stand-in for the IronSource demand-only ad store behind the IronSource entry point: an instance with a non-empty id fills; loads report on the main thread; shows of a ready instance open it (kept in shown), and close() / finish() act as the user.
package com.ironsource.mediationsdk.demandOnly;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DemandOnlyAds {
    /** Instance ids of every demand-only ad shown in this process, in order. */
    public static final List<String> shown = Collections.synchronizedList(new ArrayList<>());

    public static ISDemandOnlyInterstitialListener interstitialListener;
    public static ISDemandOnlyRewardedVideoListener rewardedListener;
    private static final Set<String> interstitialsReady = Collections.synchronizedSet(new HashSet<>());
    private static final Set<String> rewardedReady = Collections.synchronizedSet(new HashSet<>());
    private static final Map<String, ISDemandOnlyBannerLayout> banners = new HashMap<>();

    private DemandOnlyAds() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Fill depends only on a non-empty instance id, and no request is made, unlike the SDK, which
     * asks the network for that instance.
     */
    private static boolean fills(String instanceId) {
        return instanceId != null && !instanceId.isEmpty();
    }

    private static IronSourceError noFill() {
        return new IronSourceError(509, "No ads to show");
    }

    public static void loadInterstitial(Activity activity, String instanceId) {
        post(() -> {
            ISDemandOnlyInterstitialListener l = interstitialListener;
            if (fills(instanceId)) {
                interstitialsReady.add(instanceId);
                if (l != null) {
                    l.onInterstitialAdReady(instanceId);
                }
            } else if (l != null) {
                l.onInterstitialAdLoadFailed(instanceId, noFill());
            }
        });
    }

    public static boolean isInterstitialReady(String instanceId) {
        return interstitialsReady.contains(instanceId);
    }

    /**
     * Opening is synchronous here and nothing is shown on screen. The ad counts as open until
     * closeInterstitial, which has no SDK counterpart, is called.
     */
    public static void showInterstitial(String instanceId) {
        ISDemandOnlyInterstitialListener l = interstitialListener;
        if (!interstitialsReady.remove(instanceId)) {
            if (l != null) {
                l.onInterstitialAdShowFailed(instanceId, noFill());
            }
            return;
        }
        shown.add(instanceId);
        if (l != null) {
            l.onInterstitialAdOpened(instanceId);
        }
    }

    public static void closeInterstitial(String instanceId) {
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdClosed(instanceId);
        }
    }

    public static void loadRewardedVideo(Activity activity, String instanceId) {
        post(() -> {
            ISDemandOnlyRewardedVideoListener l = rewardedListener;
            if (fills(instanceId)) {
                rewardedReady.add(instanceId);
                if (l != null) {
                    l.onRewardedVideoAdLoadSuccess(instanceId);
                }
            } else if (l != null) {
                l.onRewardedVideoAdLoadFailed(instanceId, noFill());
            }
        });
    }

    public static boolean isRewardedVideoAvailable(String instanceId) {
        return rewardedReady.contains(instanceId);
    }

    public static void showRewardedVideo(String instanceId) {
        ISDemandOnlyRewardedVideoListener l = rewardedListener;
        if (!rewardedReady.remove(instanceId)) {
            if (l != null) {
                l.onRewardedVideoAdShowFailed(instanceId, noFill());
            }
            return;
        }
        shown.add(instanceId);
        if (l != null) {
            l.onRewardedVideoAdOpened(instanceId);
        }
    }

    /** The user watches the video to its end (rewarded) or not, and closes it. */
    public static void finishRewardedVideo(String instanceId, boolean rewarded) {
        ISDemandOnlyRewardedVideoListener l = rewardedListener;
        if (l != null) {
            if (rewarded) {
                l.onRewardedVideoAdRewarded(instanceId);
            }
            l.onRewardedVideoAdClosed(instanceId);
        }
    }

    public static void loadBanner(Activity activity, ISDemandOnlyBannerLayout layout, String instanceId) {
        post(() -> {
            ISDemandOnlyBannerListener l = layout.getBannerDemandOnlyListener();
            if (layout.isDestroyed()) {
                return;
            }
            if (!fills(instanceId)) {
                if (l != null) {
                    l.onBannerAdLoadFailed(instanceId, new IronSourceError(606, "No banner fill"));
                }
                return;
            }
            synchronized (banners) {
                banners.put(instanceId, layout);
            }
            if (l != null) {
                l.onBannerAdLoaded(instanceId);
            }
            layout.onLoaded(instanceId);
        });
    }

    public static void destroyBanner(String instanceId) {
        ISDemandOnlyBannerLayout layout;
        synchronized (banners) {
            layout = banners.remove(instanceId);
        }
        if (layout != null) {
            layout.destroy();
        }
    }
}
