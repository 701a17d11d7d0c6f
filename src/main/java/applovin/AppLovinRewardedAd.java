/*
 * Loads and shows an AppLovin rewarded ad. requestLoad creates a new incentivized interstitial,
 * stores it and preloads it with this as load listener, and onActivityChanged shows it once the
 * SDK reports it ready. This object also receives display, click and reward callbacks: a verified
 * reward calls markClosePending, and hiding the ad reports onAdClosed.
 */
package applovin;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import app.ads.core.AdAgent;

import util.ArgChecks;

public final class AppLovinRewardedAd extends AdAgent implements
        AppLovinAdLoadListener,
        AppLovinAdDisplayListener,
        AppLovinAdClickListener,
        AppLovinAdRewardListener
{
   public AppLovinIncentivizedInterstitial interstitial;
   public final AppLovinSdk sdk;
    
   public AppLovinRewardedAd(String id, AppLovinSdk sdk2) {
       super(id);
       ArgChecks.checkNotNullParameter(sdk2, "sdk");
       this.sdk = sdk2;
   }

   @Override
   public final void clearState() {
      super.clearState();
      this.interstitial = null;
   }

   @Override
   public final void requestLoad() {
       AppLovinIncentivizedInterstitial interstitial2;
       String adZoneIdentifier = placementId;
       int zoneLen = adZoneIdentifier.length();
       // zoneLen becomes 1 for an empty placementId, which selects the default create(sdk); any
       // other id gives 0 and a zone-specific instance.
       if (zoneLen != 0)
          zoneLen = 0;
       else
          zoneLen = 1;
       AppLovinSdk sdk2 = this.sdk;
       if (zoneLen != 0) {
           interstitial2 = AppLovinIncentivizedInterstitial.create(sdk2);
       } else {
           interstitial2 = AppLovinIncentivizedInterstitial.create(adZoneIdentifier, sdk2);
       }
       // Stored before preload so that isReady and onActivityChanged see it; each call replaces
       // the previous instance.
       this.interstitial = interstitial2;
       interstitial2.preload(this);
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        AppLovinIncentivizedInterstitial interstitial2 = this.interstitial;
        // Needs both an instance and SDK-side readiness, while isReady only checks that an
        // instance exists.
        if (interstitial2 != null && interstitial2.isAdReadyToDisplay()) {
            // this fills every listener slot except the one passed as null.
            interstitial2.show(activity, this, null, this, this);
        } else {
            onShowFailedNotReady();
        }
    }

    @Override
    public final void adReceived(AppLovinAd p0) {
        onAdLoaded();
    }
    @Override
    public final boolean isReady() {
        return super.isReady() && this.interstitial != null;
    }

    @Override
    public final void adClicked(AppLovinAd p0) {
        onAdClicked();
    }

    @Override
    public final void failedToReceiveAd(int p0) {
        AppLovinUtils.handleErrorCode(this, p0);
    }

    @Override
    public final void adDisplayed(AppLovinAd p0) {
        onAdShown();
    }

    /**
     * Over-quota, rejected and failed-validation outcomes are ignored; only userRewardVerified
     * changes state.
     */
    @Override
    public final void userOverQuota(AppLovinAd p0, Map p1) {
    }

    @Override
    public final void userRewardRejected(AppLovinAd p0, Map p1) {
    }

    @Override
    public final void validationRequestFailed(AppLovinAd p0, int p1) {
    }

    @Override
    public final void userRewardVerified(AppLovinAd p0, Map p1) {
        markClosePending();
    }

    @Override
    public final void adHidden(AppLovinAd p0) {
        onAdClosed();
    }
}
