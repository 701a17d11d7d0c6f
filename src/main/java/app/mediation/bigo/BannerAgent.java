/*
 * Loads and holds one Bigo banner for a slot. requestLoad picks an ad size from the requested
 * height and starts the SDK loader. onAdLoaded keeps the ad and its view and reports success, and
 * the SDK error callbacks go through AdFailureNotifier.handleAdError. clearState hands the ad to
 * runSafely and drops both references, and onDestroy destroys any Ad passed to it.
 */
package app.mediation.bigo;

import android.view.View;

import app.ads.core.BannerAdBase;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.AdSize;
import sg.bigo.ads.api.BannerAd;
import sg.bigo.ads.api.BannerAdLoader;
import sg.bigo.ads.api.BannerAdRequest;

import util.ArgChecks;

public final class BannerAgent extends BannerAdBase implements AdProvider, AdLoadListener, AdInteractionListener {
    public Ad ad;
    public View adView;

    @Override
    public final void onDestroy(Object instance) {
        if (instance instanceof Ad) {
            ((Ad) instance).destroy();
        }
    }

    @Override
    public final Ad getAd() {
        return this.ad;
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final void clearState() {
        super.clearState();
        runSafely(this.ad);
        this.ad = null;
        this.adView = null;
    }

    @Override
    public final void onViewAttached() {
        Ad current = this.ad;
        // An ad that expired before its view was attached is reported with 1001 instead of staying
        // in place.
        if (current != null && current.isExpired()) {
            notifyError(1001, -1, "Ad is expired");
        }
    }

    @Override
    public final void requestLoad() throws JSONException {
        // Largest Bigo size that fits into the requested banner height
        AdSize size = AdSize.MEDIUM_RECTANGLE;
        // If the requested height is below the medium rectangle's, the large banner is tried.
        // Below that, the plain banner is used even if it is taller than requested.
        if (adSize.height < size.getHeight()) {
            size = AdSize.LARGE_BANNER;
            if (adSize.height < size.getHeight()) {
                size = AdSize.BANNER;
            }
        }
        BannerAdRequest request = new BannerAdRequest.Builder().withSlotId(placementId).withAdSizes(new AdSize[]{size}).build();
        BannerAdLoader loader = new BannerAdLoader.Builder().withAdLoadListener(this).withExt(AdFailureNotifier.getMediationInfo()).build();
        loader.loadAd(request);
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        BannerAd obj = (BannerAd) loadedAd;
        ArgChecks.checkParameterNotNull(obj, "ad");
        View adView = obj.adView();
        // Layout params are set before the view is stored. The agent registers as interaction
        // listener so impressions reach onAdImpression, and onAdLoaded() comes last, once ad and
        // adView are both set.
        adView.setLayoutParams(createLayoutParams());
        responseId = obj.getCreativeId();
        this.ad = obj;
        this.adView = adView;
        obj.setAdInteractionListener(this);
        onAdLoaded();
    }

    @Override
    public final void onError(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        AdFailureNotifier.handleAdError(this, error);
    }

    @Override
    public final void onAdError(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        AdFailureNotifier.handleAdError(this, error);
    }

    @Override
    public final void onAdImpression() {
        reportImpression();
    }

    @Override
    public final void onAdOpened() {
    }

    public BannerAgent(String id) {
        super(id);
        ArgChecks.checkParameterNotNull(id, "id");
        loading = true;
    }
}
