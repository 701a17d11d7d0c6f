/*
 * Loads AppLovin banners and shows them in one reusable AppLovinAdView. requestLoad asks the SDK
 * ad service for an ad, by zone when placementId is non-empty and by size otherwise, with this as
 * load listener. adReceived builds the view on first use, renders the ad and reports onAdLoaded.
 * clearState destroys the view, and onViewHidden and onViewShown pause and resume it.
 */
package applovin;

import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import app.ads.core.BannerAdBase;

import util.ArgChecks;

public final class AppLovinBannerAd extends BannerAdBase
        implements AppLovinAdClickListener, AppLovinAdLoadListener {
 public AppLovinAdView adView;
 public final AppLovinSdk sdk;

 public AppLovinBannerAd(String id, AppLovinSdk sdk) {
    super(id);
    ArgChecks.checkNotNullParameter(sdk, "sdk");
    this.sdk = sdk;
 }
    
 @Override
 public final void clearState() {
    super.clearState();
    // Destroys the view before dropping it, so getView returns null and the next adReceived builds
    // a new view.
    onDestroy(adView);
    adView = null;
 }

 @Override
 public final void onDestroy(Object obj) {
    super.onDestroy(obj);
    if (obj instanceof AppLovinAdView) {
        ((AppLovinAdView) obj).destroy();
    }
 }

 @Override
 public final void requestLoad() {
    try {
        int zoneLen = placementId.length();
        // Flips the length into a flag. An empty "" has length 0, which gives 1 and a size-based
        // load; any other id gives 0 and falls through to the zone load below.
        if (zoneLen != 0)
            zoneLen = 0;
        else
            zoneLen = 1;
        AppLovinSdk sdk = this.sdk;
        if (zoneLen != 0) {
            AppLovinAdService adv = sdk.getAdService();
            int size = sizeType;
            AppLovinAdSize lovinSize;
            // sizeType 0 maps to BANNER and 1 to LEADER; any other value throws, and the catch
            // rethrows it unwrapped.
            if (size != 0) {
                if (size == 1) {
                    lovinSize = AppLovinAdSize.LEADER;
                } else {
                    throw new Exception("Wrong size");
                }
            } else {
                lovinSize = AppLovinAdSize.BANNER;
            }
            adv.loadNextAd(lovinSize, this);
               return;
        }
        sdk.getAdService().loadNextAdForZoneId(placementId, this);
    } catch (Throwable thr) {
        // sneakyThrow always throws, so the caller gets the original Throwable rather than a
        // wrapper.
        throw sneakyThrow(thr);
    }
 }

 @Override
 public final void onViewHidden() {
    AppLovinAdView bannerView = adView;
    if (bannerView != null) {
        bannerView.pause();
    }
 }

 @Override
 public final void onViewShown() {
    AppLovinAdView bannerView = adView;
    // Requires adReceived to have built the view first; otherwise this check fails.
    ArgChecks.checkNotNull(bannerView);
    bannerView.resume();
 }

 @Override
 public final void adReceived(AppLovinAd ad) {
    if (ad == null) {
        notifyError(0, -1, "Ad lost view");
        return;
    }
    try {
        AppLovinAdView bannerView = adView;
        // The view is built only once, so later ads render into the existing view at its first
        // size until clearState.
        if (bannerView == null) {
            AppLovinSdk sdk = this.sdk;
            int size = sizeType;
            AppLovinAdSize lovinSize;
            if (size != 0) {
                if (size == 1) {
                    lovinSize = AppLovinAdSize.LEADER;
                } else {
                    throw new Exception("Wrong size");
                }
            } else {
                lovinSize = AppLovinAdSize.BANNER;
            }
            Context ctx = getContext();
            bannerView = new AppLovinAdView(sdk, lovinSize, ctx);
            bannerView.setAdClickListener(this);
            bannerView.setLayoutParams(createLayoutParams());
            this.adView = bannerView;
            bannerView.setVisibility(View.VISIBLE);
            // VISIBLE is 0. If the view does not report it right after being set, error 360000 is
            // reported and nothing renders, although adView is already stored.
            if (bannerView.getVisibility() != 0) {
                notifyError(0, 360000, "Ad blocked by OS");
                return;
            }
        }
        bannerView.renderAd(ad);
        onAdLoaded();
    } catch (Throwable err) {
        // Any failure, including an unknown sizeType, becomes an error report instead of escaping
        // the SDK callback.
        notifyError(0, -1, err.toString());
    }
 }

 @Override
 public final void failedToReceiveAd(int errorCode) {
    AppLovinUtils.handleErrorCode(this, errorCode);
 }

 @Override
 public final View getView() {
    return adView;
 }

 @Override
 public final void adClicked(AppLovinAd appLovinAd) {
    onAdClicked();
 }

 // Rethrows a checked exception without declaring it
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
 }

}
