/*
 * Loads one AppLovin interstitial and shows it in a dialog. requestLoad passes this as load
 * listener, and adReceived stores the ad and reports onAdLoaded. onActivityChanged later creates a
 * dialog for the given activity and renders the stored ad, with this receiving display and click
 * events.
 */
package applovin;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import app.ads.core.AdAgent;

import util.ArgChecks;

public final class AppLovinInterstitialAd2 extends AdAgent
        implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {
 public AppLovinAd loadedAd;
 public final AppLovinSdk sdk;

 public AppLovinInterstitialAd2(String id, AppLovinSdk sdk) {
 super(id);
 ArgChecks.checkNotNullParameter(sdk, "sdk");
 this.sdk = sdk;
 }

 @Override
 public final void clearState() {
 super.clearState();
 this.loadedAd = null;
 }

 @Override
 public final void requestLoad() {
 AppLovinSdk sdk = this.sdk;
 boolean nonEmpty = placementId.isEmpty();
 // XOR with true inverts isEmpty, so a non-empty id loads by zone and an empty one loads a generic
 // INTERSTITIAL.
 nonEmpty ^= true;
 if (nonEmpty) {
  sdk.getAdService().loadNextAdForZoneId(placementId, this);
    } else {
  sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
    }
 }

 @Override
 public final void onActivityChanged(Activity activity) {
 AppLovinAd ad = this.loadedAd;
 // Without a stored ad the show is reported as not ready. The stored ad is not cleared after
 // showing; only clearState nulls it.
 if (ad != null) {
  AppLovinSdk sdk = this.sdk;
  AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, activity);
  dialog.setAdClickListener(this);
  dialog.setAdDisplayListener(this);
  dialog.showAndRender(ad);
    } else {
  onShowFailedNotReady();
    }
 }

 @Override
 public final void adReceived(AppLovinAd ad) {
 this.loadedAd = ad;
 onAdLoaded();
 }

 @Override
 public final boolean isReady() {
 // Needs both the base state and a received ad.
 return super.isReady() && this.loadedAd != null;
 }

 @Override
 public final void failedToReceiveAd(int errorCode) {
 AppLovinUtils.handleErrorCode(this, errorCode);
 }

 @Override
 public final void adDisplayed(AppLovinAd ad) {
 onAdShown();
 }

 @Override
 public final void adHidden(AppLovinAd ad) {
 onAdClosed();
 }

 @Override
 public final void adClicked(AppLovinAd ad) {
 onAdClicked();
 }
}
