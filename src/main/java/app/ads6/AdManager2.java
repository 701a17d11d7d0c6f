/*
 * Routes banner, native and interstitial requests to one of eight ad networks, each picked by an
 * integer type code (1 to 8) that AppConfig holds per slot, plus current and fallback codes.
 * initAdSdk runs first: when configMode is 9 it may swap in the follow-up set of codes, then
 * initializes each distinct network those codes name. showBannerAndNativeAds and
 * showInterstitialAds turn a slot from 1 to 4 into that slot's codes and call the per-format
 * dispatchers. The dispatchers record the slot in AdFailureHandler and, where a capped or missing
 * ad is found here, pass it to AdFailureHandler unless that network is itself the current type.
 * All shared state is static, in AppConfig and the per-network helper classes.
 */
package app.ads6;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.gfx.adPromote.BannerPromote;
import com.gfx.adPromote.NativePromote;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.smithtommy.tvdemocode.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import banner.BannerAdView;
import app.config.AppConfig;
import app.core.AnalyticsUtils;
import ads.click.AdClickHandler;
import app.mediation.IronSourceInitListener;
import network.Url;
import network.UrlChangeListener;
import util.ArgChecks;

/**
 * Ad routing is done entirely through static methods, so no instance is needed to show ads; an
 * instance only serves as a UrlChangeListener.
 */
public final class AdManager2 implements UrlChangeListener {
    /**
     * Optional receiver for interstitial outcomes, set from outside. In this file it is told
     * onAdClosed only by the AdMob types 1 and 5, when no cached ad exists and on-demand loading
     * is off.
     */
    public static AdEventListener interstitialHelper;

    /**
     * Reports whether adType is one of the four slot interstitial codes or the current or fallback
     * interstitial code. fallbackInterstitialType2 is not consulted. Example: slots 1,1,3,0 with
     * current 3 and fallback 2 give the set {0,1,2,3}, so 3 returns true and 5 returns false.
     */
    public static boolean isAdTypeEnabled(int adType) {
        int[] types = {AppConfig.interstitialType1, AppConfig.interstitialType2, AppConfig.interstitialType3, AppConfig.interstitialType4, AppConfig.currentInterstitialType, AppConfig.fallbackInterstitialType};
        HashSet typeSet = new HashSet();
        for (int index = 0; index < 6; index++) {
            typeSet.add(types[index]);
        }
        // The set collapses duplicates; it is copied to an array and scanned linearly, so HashSet
        // iteration order does not affect the answer.
        int size = typeSet.size();
        int[] uniqueTypes = new int[size];
        Iterator iterator = typeSet.iterator();
        for (int index = 0; index < size; index++) {
            uniqueTypes[index] = ((Integer) iterator.next()).intValue();
        }
        for (int index = 0; index < size; index++) {
            if (uniqueTypes[index] == adType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Initializes every network referenced by any banner, interstitial, native, current or
     * fallback code. It does nothing unless configMode is 9. It must run before the show methods,
     * because the swap below changes which codes they read.
     */
    public static void initAdSdk(final Activity activity) {
        if (AppConfig.configMode == 9) {
            // isEligible is given minDays, minSessions and maxDays. Any eligibilityMode other than
            // 0 or 2 keeps the current codes whatever the eligibility result.
            int eligibilityMode = AppConfig.eligibilityMode;
            boolean isEligible = AnalyticsUtils.isEligible(activity, AppConfig.minDays, AppConfig.minSessions, AppConfig.maxDays);
            // Mode 2 always switches to the follow-up configuration, mode 0 only for eligible users
            if (eligibilityMode == 0 ? isEligible : eligibilityMode == 2) {
                AppConfig.bannerType1 = AppConfig.nextBannerType1;
                AppConfig.bannerType2 = AppConfig.nextBannerType2;
                AppConfig.bannerType3 = AppConfig.nextBannerType3;
                AppConfig.bannerType4 = AppConfig.nextBannerType4;
                AppConfig.interstitialType1 = AppConfig.nextInterstitialType1;
                AppConfig.interstitialType2 = AppConfig.nextInterstitialType2;
                AppConfig.interstitialType3 = AppConfig.nextInterstitialType3;
                AppConfig.interstitialType4 = AppConfig.nextInterstitialType4;
                AppConfig.nativeType1 = AppConfig.nextNativeType1;
                AppConfig.nativeType2 = AppConfig.nextNativeType2;
                AppConfig.nativeType3 = AppConfig.nextNativeType3;
                AppConfig.nativeType4 = AppConfig.nextNativeType4;
                AppConfig.currentBannerType = AppConfig.nextCurrentBannerType;
                AppConfig.currentInterstitialType = AppConfig.nextCurrentInterstitialType;
                AppConfig.fallbackBannerType = AppConfig.nextFallbackBannerType;
                AppConfig.fallbackNativeType = AppConfig.nextFallbackNativeType;
                AppConfig.fallbackInterstitialType = AppConfig.nextFallbackInterstitialType;
                AppConfig.fallbackInterstitialType2 = AppConfig.nextFallbackInterstitialType2;
            }
            // All 18 codes are gathered, fallbacks included, so a network that a placement may
            // fall back to is ready too. Example: if every code is 1 or 0, the set is {0,1}, AdMob
            // is initialized once and 0 drops to the default branch.
            int[] types = {AppConfig.bannerType1, AppConfig.bannerType2, AppConfig.bannerType3, AppConfig.bannerType4, AppConfig.interstitialType1, AppConfig.interstitialType2, AppConfig.interstitialType3, AppConfig.interstitialType4, AppConfig.nativeType1, AppConfig.nativeType2, AppConfig.nativeType3, AppConfig.nativeType4, AppConfig.currentBannerType, AppConfig.currentInterstitialType, AppConfig.fallbackBannerType, AppConfig.fallbackNativeType, AppConfig.fallbackInterstitialType, AppConfig.fallbackInterstitialType2};
            HashSet typeSet = new HashSet();
            for (int index = 0; index < 18; index++) {
                typeSet.add(types[index]);
            }
            int size = typeSet.size();
            int[] uniqueTypes = new int[size];
            Iterator iterator = typeSet.iterator();
            for (int index = 0; index < size; index++) {
                uniqueTypes[index] = ((Integer) iterator.next()).intValue();
            }
            // Initialize each configured network only once
            for (int index = 0; index < size; index++) {
                final int adType = uniqueTypes[index];
                String.valueOf(adType);
                // The switch ends the loop body, so break and continue both just move on to the
                // next distinct code.
                switch (adType) {
                    case 1:
                        // Skipped once AdManager.adsInitialized is set. Flag 128 is
                        // PackageManager.GET_META_DATA. The primary app id is written into the
                        // returned metaData bundle before MobileAds.initialize is called. If the
                        // package lookup fails, or metaData is null and throws, the exception is
                        // caught and this network is left uninitialized.
                        if (!AdManager.adsInitialized) {
                            try {
                                activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 128).metaData.putString("com.google.android.gms.ads.APPLICATION_ID", AdManager.primaryAdUnitId);
                                MobileAds.initialize(activity, new AdInitListener(activity));
                                continue;
                            } catch (PackageManager.NameNotFoundException e) {
                                continue;
                            } catch (NullPointerException e) {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    case 2:
                        AdController.initAds(activity);
                        continue;
                    case 3:
                        // Type 3 starts Audience Network, then AppLovin with "max" set as the
                        // mediation provider, so AppLovinInitListener is called back once the SDK
                        // is ready.
                        AudienceNetworkAds.initialize(activity);
                        AppLovinSdk.getInstance(activity).setMediationProvider("max");
                        AppLovinSdk.initializeSdk(activity, new AppLovinInitListener());
                        continue;
                    case 4:
                        // Type 4 checks installed Facebook apps first and builds an Audience
                        // Network init with FanAdManager as listener only when the SDK is not yet
                        // initialized.
                        FanAdManager.checkFacebookApps(activity);
                        if (!AudienceNetworkAds.isInitialized(activity)) {
                            AdSettings.setDataProcessingOptions(new String[0]);
                            AudienceNetworkAds.buildInitSettings(activity).withInitListener(new FanAdManager()).initialize();
                            break;
                        } else {
                            continue;
                        }
                    case 5:
                        // Same steps as type 1 but for the secondary AdMob setup: guarded by
                        // AdHelper.initialized, writing AdHelper.fallbackAdUnitId, with
                        // AdMobSecondaryInitListener as the callback.
                        if (!AdHelper.initialized) {
                            try {
                                activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 128).metaData.putString("com.google.android.gms.ads.APPLICATION_ID", AdHelper.fallbackAdUnitId);
                                MobileAds.initialize(activity, new AdMobSecondaryInitListener(activity));
                                break;
                            } catch (PackageManager.NameNotFoundException e) {
                                continue;
                            } catch (NullPointerException e) {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    case 6: {
                        FanAdManager.checkFacebookApps(activity);
                        String appKey = IronSourceBannerHelper.bannerAdUnit;
                        // Audience Network data processing options are set before IronSource
                        // starts. The user id is the device advertiser id, and
                        // IronSourceBannerHelper.bannerAdUnit is the key passed to
                        // IronSource.init.
                        AdSettings.setDataProcessingOptions(new String[]{"LDU"}, 1, 1000);
                        IronSource.setUserId(IronSource.getAdvertiserId(activity));
                        IronSource.init(activity, IronSourceBannerHelper.bannerAdUnit, new IronSourceInitListener(activity));
                        continue;
                    }
                    case 7: {
                        PAGInterstitialAd pangleAd = PangleAds.interstitialAd;
                        // Pangle is initialized with child-directed 0, GDPR consent 1, the
                        // launcher icon and debug logging off. Unlike types 1, 4 and 5 there is no
                        // already-initialized check before this call.
                        PAGSdk.init(activity, new PAGConfig.Builder().appId(PangleAds.appId).setChildDirected(0).setGDPRConsent(1).appIcon(R.mipmap.ic_launcher).debugLog(false).build(), new PangleInitListener(activity));
                        break;
                    }
                    case 8: {
                        app.ads.api.AdManager cleverAds = AdManager3.interstitialAd;
                        // The type 8 init runs on its own thread, so initAdSdk returns without
                        // waiting for it to finish.
                        new Thread(new CasInitTask(activity)).start();
                        break;
                    }
                    // Codes outside 1 to 8, including 0 for an empty slot, initialize nothing.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows a banner from the network named by adType. Most types delegate to their helper; the
     * house, FAN and type 8 cases build or attach the view here. Unknown codes do nothing.
     */
    public static void showBannerAd(final Activity activity, int adType, final int slot) {
        String.valueOf(adType);
        // The slot is stored in AdFailureHandler before dispatch, so a later onBannerFailed call
        // can see which slot failed.
        AdFailureHandler.bannerRetryDelay = slot;
        switch (adType) {
            case 1:
                AdManager.showBanner(activity);
                return;
            case 2:
                // The house banner index is zero-based: slot 3 gives index 2.
                AdClickHandler.bannerIndex = slot - 1;
                GameAnalytics.addAdEvent(GAAdAction.Request, GAAdType.Banner, "HOUSE", "banner_" + slot);
                // The layout must contain banner_view as a BannerPromote, or the cast fails. The
                // view is kept in AdController.bannerAd before its speed and listener are set.
                BannerPromote bannerPromote = (BannerPromote) activity.findViewById(R.id.banner_view);
                AdController.bannerAd = bannerPromote;
                bannerPromote.setVisibility(View.VISIBLE);
                AdController.bannerAd.setAnimationSpeed(AppConfig.bannerAnimationSpeed);
                AdController.bannerAd.setOnBannerListener(new ActivityCodeHolder(activity, slot));
                return;
            case 3:
                MaxAdsHelper.loadBanner(activity);
                return;
            case 4:
                FanAdManager.checkFacebookApps(activity);
                // A new FAN AdView of height 50 replaces whatever the container held.
                // FanBannerListener receives the view and container so the load result can be
                // handled.
                AdView adView = new AdView(activity, AppConfig.fanBannerPlacementId, AdSize.BANNER_HEIGHT_50);
                FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.banner_ad_container);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FanBannerListener(activity, adView, frameLayout)).build_2());
                return;
            case 5:
                AdHelper.loadBanner(activity);
                return;
            case 6:
                FanAdManager.checkFacebookApps(activity);
                IronSourceBannerHelper.loadBanner(activity);
                return;
            case 7:
                PangleAds.loadBanner(activity);
                return;
            case 8: {
                app.ads.api.AdManager cleverAds = AdManager3.interstitialAd;
                GAAdAction action = GAAdAction.Request;
                GAAdType type = GAAdType.Banner;
                GameAnalytics.addAdEvent(action, type, "CleverAds", "ad_unit");
                // Type 8 logs a request, then shows the preloaded AdManager3.adHolder only if it
                // exists and is ready. bannerEnabled is cleared whether or not the ad is ready.
                if (!AdManager3.isClickLimited(activity, AdManager3.nativeClickLimit, "banner")) {
                    AdManager3.bannerEnabled = false;
                    BannerAdView bannerView = AdManager3.adHolder;
                    if (bannerView != null && bannerView.isReady()) {
                        GameAnalytics.addAdEvent(GAAdAction.Show, type, "CleverAds", "ad_unit");
                        FrameLayout container = (FrameLayout) activity.findViewById(R.id.banner_ad_container);
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 17
                        // is Gravity.CENTER, so the banner is centred across the full container
                        // width.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                        params.gravity = 17;
                        View view = AdManager3.adHolder;
                        container.removeAllViews();
                        container.setVisibility(View.VISIBLE);
                        if (view != null) {
                            // Detach the banner from any previous container before reusing it
                            ViewGroup parent = (ViewGroup) view.getParent();
                            if (parent != null) {
                                parent.removeView(view);
                            }
                            view.setVisibility(View.VISIBLE);
                        }
                        container.addView(AdManager3.adHolder, params);
                        return;
                    }
                    // When the banner is not ready, a failed show is logged and AdFailureHandler
                    // is asked for another network, unless type 8 is already the current banner
                    // type.
                    if (AppConfig.currentBannerType != 8) {
                        GameAnalytics.addAdEvent(GAAdAction.FailedShow, type, "CleverAds", "ad_unit");
                        AdFailureHandler.onBannerFailed(activity);
                    }
                    return;
                }
                // When type 8 is click-limited, no analytics event is logged; the failure is
                // passed on only when 8 is not the current banner type.
                if (AppConfig.currentBannerType != 8) {
                    AdFailureHandler.onBannerFailed(activity);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Does nothing unless configMode is 9. Slots 1 to 4 read that slot's banner and native codes,
     * banner first; any other slot shows nothing.
     */
    public static void showBannerAndNativeAds(final Activity activity, final int slot) {
        if (AppConfig.configMode == 9) {
            if (slot == 1) {
                showBannerAd(activity, AppConfig.bannerType1, slot);
                showNativeAd(activity, AppConfig.nativeType1, slot);
                return;
            }
            if (slot == 2) {
                showBannerAd(activity, AppConfig.bannerType2, slot);
                showNativeAd(activity, AppConfig.nativeType2, slot);
            } else if (slot == 3) {
                showBannerAd(activity, AppConfig.bannerType3, slot);
                showNativeAd(activity, AppConfig.nativeType3, slot);
            } else if (slot == 4) {
                showBannerAd(activity, AppConfig.bannerType4, slot);
                showNativeAd(activity, AppConfig.nativeType4, slot);
            }
        }
    }

    /**
     * Shows an interstitial from the network named by adType; slot is stored for AdFailureHandler
     * and passed to the house network. Most network cases show an overlay and start a 12-second
     * timer task. They then either show a cached ad or start a load, or, when capped, hide the
     * overlay or pass the failure on.
     */
    public static void showInterstitialAd(Activity activity, int adType, int slot) {
        String.valueOf(adType);
        AdFailureHandler.interstitialRetryDelay = slot;
        // The call event and analytics request are logged only when adType is non-zero and is not
        // the current interstitial type. A call that reaches the current type records no request
        // here.
        if (AppConfig.currentInterstitialType != adType && adType != 0) {
            AnalyticsUtils.logEvent2(activity, "INTERSTITIAL_CALL");
            GAAdAction action = GAAdAction.Request;
            GAAdType type = GAAdType.Interstitial;
            String network;
            switch (adType) {
                case 1: {
                    InterstitialAd admobAd = AdManager.interstitialAd;
                    network = "ADMOB1";
                    break;
                }
                case 2:
                    network = "HOUSE";
                    break;
                case 3:
                    network = "MAX";
                    break;
                case 4:
                    network = "FAN";
                    break;
                case 5: {
                    InterstitialAd admobAd = AdHelper.interstitialAd;
                    network = "ADMOB2";
                    break;
                }
                case 6: {
                    String appKey = IronSourceBannerHelper.bannerAdUnit;
                    network = "IS";
                    break;
                }
                case 7: {
                    PAGInterstitialAd pangleAd = PangleAds.interstitialAd;
                    network = "PANGLE";
                    break;
                }
                case 8: {
                    app.ads.api.AdManager cleverAds = AdManager3.interstitialAd;
                    network = "CleverAds";
                    break;
                }
                default:
                    // Unknown codes are labelled with their number, e.g. 9 is logged as "9".
                    network = String.valueOf(adType);
                    break;
            }
            GameAnalytics.addAdEvent(action, type, network, "ad_unit");
        }
        // Each network shows a progress overlay and gives up after 12 seconds
        switch (adType) {
            case 1: {
                // The AdMob overlay and timer are started before the frequency check, so the timer
                // task runs even when the ad is skipped or shown at once.
                InterstitialAd cachedAd = AdManager.interstitialAd;
                ((LinearLayout) activity.findViewById(R.id.progressBarLayout)).setVisibility(View.VISIBLE);
                new Timer().schedule(new HideProgressTask(activity), 12000L);
                if (!AdManager.shouldSkipAd(activity, AdManager.adFrequency, "interstitial")) {
                    InterstitialAd loadedAd = AdManager.interstitialAd;
                    if (loadedAd != null) {
                        loadedAd.setFullScreenContentCallback(new Admob1InterstitialCallback(activity));
                        AdManager.hideProgress(activity);
                        AdManager.interstitialAd.show(activity);
                        GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.Interstitial, "ADMOB1", "ad_unit");
                        break;
                    }
                    // With admobLoadMode 1 a missing ad is loaded on demand. The AdRequest is
                    // built once and reused, and InterstitialLoadCallback takes over from there.
                    if (AppConfig.admobLoadMode == 1) {
                        if (AdManager.adRequest == null) {
                            AdManager.adRequest = new AdRequest.Builder().build();
                        }
                        AdRequest request = AdManager.adRequest;
                        InterstitialLoadCallback callback = new InterstitialLoadCallback(activity);
                        InterstitialAd.load(activity, AdManager.interstitialUnitId, request, callback);
                        break;
                    }
                    // No cached ad and no on-demand load: if AdMob is the current type, only the
                    // overlay is hidden; otherwise AdFailureHandler picks the next network. Either
                    // way the helper is told the ad closed.
                    if (AppConfig.currentInterstitialType == 1) {
                        AdManager.hideProgress(activity);
                    } else {
                        AdFailureHandler.onInterstitialFailed(activity);
                    }
                    if (hasInterstitialHelper()) {
                        interstitialHelper.onAdClosed();
                    }
                    break;
                }
                // shouldSkipAd returned true: the same hide-or-fail choice is made, but
                // interstitialHelper is not notified on this path.
                if (AppConfig.currentInterstitialType == 1) {
                    AdManager.hideProgress(activity);
                    break;
                }
                AdFailureHandler.onInterstitialFailed(activity);
                break;
            }
            case 2:
                // The house network receives the slot and shows its own ad; no overlay or timer is
                // started here.
                AdController.showAd(activity, slot);
                break;
            case 3:
                // For MAX the overlay and timer start only when not capped. Each call creates a
                // new MaxInterstitialAd and replaces the stored one before loading it.
                if (!MaxAdsHelper.isCapped(activity, AppConfig.maxInterstitialCap, "interstitial")) {
                    ((LinearLayout) activity.findViewById(R.id.progressBarLayout)).setVisibility(View.VISIBLE);
                    new Timer().schedule(new DelayedAdTask(activity), 12000L);
                    (MaxAdsHelper.interstitialAd = new MaxInterstitialAd(AppConfig.maxInterstitialUnitId, activity))
                            .setListener(new MaxInterstitialListener(activity));
                    MaxAdsHelper.interstitialAd.loadAd();
                    break;
                }
                if (AppConfig.currentInterstitialType == 3) {
                    MaxAdsHelper.hideProgressBar(activity);
                    break;
                }
                AdFailureHandler.onInterstitialFailed(activity);
                break;
            case 4:
                FanAdManager.checkFacebookApps(activity);
                ((LinearLayout) activity.findViewById(R.id.progressBarLayout)).setVisibility(View.VISIBLE);
                new Timer().schedule(new FanTimeoutTask(activity), 12000L);
                // FAN always builds a fresh interstitial for the placement and loads it with
                // FanInterstitialListener, which handles the result after the load.
                if (!FanAdManager.isFanClickLimited(activity, AppConfig.fanInterstitialCap, "interstitial")) {
                    com.facebook.ads.InterstitialAd fanAd = FanAdManager.interstitialAd = new com.facebook.ads.InterstitialAd(activity,
                            AppConfig.fanInterstitialPlacementId);
                    FanInterstitialListener listener = new FanInterstitialListener(activity);
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig config = fanAd.buildLoadAdConfig()
                            .withAdListener(listener).build_2();
                    FanAdManager.interstitialAd.loadAd(config);
                    break;
                }
                if (AppConfig.currentInterstitialType == 4) {
                    FanAdManager.hideProgressBar(activity);
                    break;
                }
                AdFailureHandler.onInterstitialFailed(activity);
                break;
            case 5: {
                InterstitialAd cachedAd = AdHelper.interstitialAd;
                ((LinearLayout) activity.findViewById(R.id.progressBarLayout)).setVisibility(View.VISIBLE);
                new Timer().schedule(new DelayedHideProgressTask(activity), 12000L);
                // Unlike type 1, the AdRequest is built here before the cached-ad check, so it
                // exists even when a cached ad is shown at once.
                if (!AdHelper.shouldShowAd(activity, AdHelper.bannerLimit, "interstitial")) {
                    if (AdHelper.adRequest == null) {
                        AdHelper.adRequest = new AdRequest.Builder().build();
                    }
                    InterstitialAd loadedAd = AdHelper.interstitialAd;
                    if (loadedAd != null) {
                        loadedAd.setFullScreenContentCallback(new Admob2InterstitialCallback(activity));
                        AdHelper.hideProgressBar(activity);
                        AdHelper.interstitialAd.show(activity);
                        GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.Interstitial, "ADMOB2", "ad_unit");
                        break;
                    }
                    if (AppConfig.admobLoadMode == 1) {
                        AdRequest request = AdHelper.adRequest;
                        Admob2InterstitialLoadCallback callback = new Admob2InterstitialLoadCallback(activity);
                        InterstitialAd.load(activity, AdHelper.interstitialAdUnitId, request, callback);
                        break;
                    }
                    if (AppConfig.currentInterstitialType == 5) {
                        AdHelper.hideProgressBar(activity);
                    } else {
                        AdFailureHandler.onInterstitialFailed(activity);
                    }
                    if (hasInterstitialHelper()) {
                        interstitialHelper.onAdClosed();
                    }
                    break;
                }
                if (AppConfig.currentInterstitialType == 5) {
                    AdHelper.hideProgressBar(activity);
                    break;
                }
                AdFailureHandler.onInterstitialFailed(activity);
                break;
            }
            case 6: {
                FanAdManager.checkFacebookApps(activity);
                String appKey = IronSourceBannerHelper.bannerAdUnit;
                ((LinearLayout) activity.findViewById(R.id.progressBarLayout)).setVisibility(View.VISIBLE);
                new Timer().schedule(new IronSourceTimeoutTask(activity), 12000L);
                // IronSource loads through the LevelPlay listener, which is set anew before every
                // loadInterstitial call.
                if (!IronSourceBannerHelper.isCapped(activity, AppConfig.ironSourceInterstitialCap, "interstitial")) {
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(activity));
                    IronSource.loadInterstitial();
                    break;
                }
                if (AppConfig.currentInterstitialType == 6) {
                    IronSourceBannerHelper.hideProgressBar(activity);
                    break;
                }
                AdFailureHandler.onInterstitialFailed(activity);
                break;
            }
            case 7: {
                PAGInterstitialAd cachedAd = PangleAds.interstitialAd;
                ((LinearLayout) activity.findViewById(R.id.progressBarLayout)).setVisibility(View.VISIBLE);
                new Timer().schedule(new ProgressHideTask(activity), 12000L);
                if (!PangleAds.isClickLimited(activity, PangleAds.clickLimit, "interstitial")) {
                    // pangleLoadMode 1 always loads a new ad. Other modes hide the overlay and
                    // show the cached ad if present; with no cached ad, the call ends there with
                    // nothing shown and no fallback.
                    if (AppConfig.pangleLoadMode == 1) {
                        PAGInterstitialRequest request = new PAGInterstitialRequest();
                        PangleInterstitialLoadListener2 listener = new PangleInterstitialLoadListener2(activity);
                        PAGInterstitialAd.loadAd(PangleAds.interstitialId, request, listener);
                        break;
                    }
                    PangleAds.hideProgress(activity);
                    PAGInterstitialAd loadedAd = PangleAds.interstitialAd;
                    if (loadedAd != null) {
                        loadedAd.setAdInteractionListener(new PangleInterstitialListener(activity));
                        PangleAds.interstitialAd.show(activity);
                    }
                    break;
                }
                if (AppConfig.currentInterstitialType == 7) {
                    PangleAds.hideProgress(activity);
                    break;
                }
                AdFailureHandler.onInterstitialFailed(activity);
                break;
            }
            case 8:
                // Both type 8 flags are cleared before showInterstitial, so state left from an
                // earlier request does not carry over.
                AdManager3.interstitialPending = false;
                AdManager3.interstitialLoading = false;
                ((LinearLayout) activity.findViewById(R.id.progressBarLayout)).setVisibility(View.VISIBLE);
                new Timer().schedule(new ProgressHideTask2(activity), 12000L);
                // Type 8 uses its interstitial click limit here, not the native limit the banner
                // path uses.
                if (!AdManager3.isClickLimited(activity, AdManager3.interstitialClickLimit, "interstitial")) {
                    AdManager3.showInterstitial(activity);
                    break;
                }
                if (AppConfig.currentInterstitialType == 8) {
                    AdManager3.hideProgressBar(activity);
                    break;
                }
                AdFailureHandler.onInterstitialFailed(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless configMode is 9. Slots 1 to 4 pick interstitialType1 to 4; any other
     * slot shows nothing.
     */
    public static void showInterstitialAds(Activity activity, int slot) {
        if (AppConfig.configMode == 9) {
            if (slot == 1) {
                showInterstitialAd(activity, AppConfig.interstitialType1, slot);
                return;
            }
            if (slot == 2) {
                showInterstitialAd(activity, AppConfig.interstitialType2, slot);
            } else if (slot == 3) {
                showInterstitialAd(activity, AppConfig.interstitialType3, slot);
            } else if (slot == 4) {
                showInterstitialAd(activity, AppConfig.interstitialType4, slot);
            }
        }
    }

    /**
     * Shows a native ad from the network named by adType. Most types delegate to their helper; the
     * house case wires up the view here.
     */
    public static void showNativeAd(Activity activity, int adType, int slot) {
        AdFailureHandler.nativeRetryDelay = slot;
        String.valueOf(adType);
        switch (adType) {
            case 1:
                AdManager.showNative(activity);
                return;
            case 2:
                String.valueOf(AdClickHandler.nativeIndex);
                String.valueOf(slot);
                // The house native index is the slot plus 2: slot 1 gives 3 and slot 4 gives 6.
                AdClickHandler.nativeIndex = slot + 2;
                // The house native request is logged under GAAdType.RewardedVideo with a label
                // such as "native_2". The layout must contain native_ad as a NativePromote.
                GameAnalytics.addAdEvent(GAAdAction.Request, GAAdType.RewardedVideo, "HOUSE", "native_" + slot);
                NativePromote nativePromote = (NativePromote) activity.findViewById(R.id.native_ad);
                AdController.nativeAd = nativePromote;
                nativePromote.setRadiusButton(10);
                AdController.nativeAd.setVisibility(View.VISIBLE);
                AdController.nativeAd.setOnNativeListener(new NativeListener(activity, slot));
                return;
            case 3:
                MaxAdsHelper.loadNative(activity);
                return;
            case 4:
                FanAdManager.checkFacebookApps(activity);
                FanAdManager.loadFanNativeAd(activity);
                return;
            case 5:
                AdHelper.loadNative(activity);
                return;
            // Type 6 has no native path: after the Facebook-app check it returns without loading
            // anything.
            case 6: {
                FanAdManager.checkFacebookApps(activity);
                String appKey = IronSourceBannerHelper.bannerAdUnit;
                return;
            }
            case 7:
                PangleAds.loadNative(activity);
                return;
            case 8:
                AdManager3.loadNativeAd(activity);
                return;
            default:
                return;
        }
    }

    /**
     * Callers check this before calling onAdClosed, because interstitialHelper stays null until
     * something outside this class sets it.
     */
    public static boolean hasInterstitialHelper() {
        return interstitialHelper != null;
    }

    /**
     * The only work is the argument check on url; no ad state changes when a URL changes.
     */
    @Override
    public void onUrlChanged(Url url, List list) {
        ArgChecks.checkNotNull(url, "url");
    }

    /**
     * As with onUrlChanged, only url is checked and nothing else happens.
     */
    @Override
    public void onUrlRemoved(Url url) {
        ArgChecks.checkNotNull(url, "url");
    }
}
