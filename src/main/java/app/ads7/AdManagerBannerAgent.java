/*
 * Loads and holds one Google Ad Manager banner view for a placement. onPrepare creates the view on
 * the tracked Application and picks its AdSize from adSize and sizeType. It then attaches an
 * anonymous AdListener, sets this object as the paid-event listener, stores the view in adView and
 * starts the load. Load, click, failure and paid callbacks go to the base class or to
 * AdRequestUtils, and getAdView returns the stored view. clearState passes the view to runSafely
 * and drops it, so the next onPrepare starts with a new view.
 */
package app.ads7;

import android.graphics.Color;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import ad.request.ActivityTracker;

import ad.request.AdsManager;

import app.ads.api.AdSize2;

import app.ads.core.BannerAdBase;

import util.ArgChecks;

public final class AdManagerBannerAgent extends BannerAdBase implements OnPaidEventListener {
    /**
     * Set only in onPrepare after the visibility check passes, and reset to null by clearState.
     * The listener callbacks and the pause and resume hooks read it and do nothing while it is
     * null.
     */
    public AdManagerAdView adView;

    public AdManagerBannerAgent(String placementId) {
        super(placementId);
        // loading starts as true when placementId has no '/' and as false when it has one, so
        // "a/b" gives false and "ab" gives true.
        this.loading = !AdRequestUtils.isAdUnitPath(this);
    }

    @Override
    public final void clearState() {
        super.clearState();
        runSafely(this.adView);
        this.adView = null;
    }

    @Override
    public final void onPrepare() {
        final AdManagerAdView adView = new AdManagerAdView(((ActivityTracker) AdsManager.contextService).getApplication());
        adView.setVisibility(View.VISIBLE);

        // If the view does not report VISIBLE right after being set to it, an error is raised. The
        // method then returns before any size, listener or request is set, so adView keeps its
        // previous value.
        if (adView.getVisibility() != View.VISIBLE) {
            notifyError(3, 360000, "Ad blocked by OS");
            return;
        }

        adView.setBackgroundColor(Color.TRANSPARENT);

        AdSize2 size = this.adSize;
        // flags 2 selects an anchored adaptive size for the current orientation from the width
        // alone, and flags 3 selects an inline adaptive size from width and height. Any other
        // flags value falls through to the fixed sizes.
        boolean isAnchored = (size.flags == 2);
        int width = size.width;

        AdSize adSize;

        if (isAnchored) {
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    ((ActivityTracker) AdsManager.contextService).getApplication(), width
            );
            ArgChecks.checkValueNotNull(adSize,"{\n            AdSize.get…h\n            )\n        }");
        } else if (size.flags == 3) {
            adSize = AdSize.getInlineAdaptiveBannerAdSize(width, size.height);
            ArgChecks.checkValueNotNull(adSize,"{\n            AdSize.get…h, size.height)\n        }");
        } else {
            // sizeType 1 gives LEADERBOARD, sizeType 2 gives MEDIUM_RECTANGLE and every other
            // value gives BANNER. For example, flags 0 with sizeType 0 yields BANNER.
            adSize = sizeType != 1 ? (sizeType != 2 ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE) : AdSize.LEADERBOARD;
            ArgChecks.checkValueNotNull(adSize, "when (sizeId) {\n        …> AdSize.BANNER\n        }");
        }

        adView.setAdSize(adSize);
        // The placement id is used as the ad unit id exactly as given.
        adView.setAdUnitId(this.placementId);
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                String responseId = null;
                // Reads the field rather than the local view, so a response that arrives after
                // clearState finds null and stores a null responseId.
                AdManagerAdView adView2 = AdManagerBannerAgent.this.adView;
                if (adView2 != null) {
                    ResponseInfo responseInfo = adView2.getResponseInfo();
                    if (responseInfo != null) {
                        responseId = responseInfo.getResponseId();
                    }
                }
                AdManagerBannerAgent.this.responseId = responseId;
                AdManagerBannerAgent.this.onAdLoaded();
            }

            @Override
            public final void onAdClicked() {
                AdManagerBannerAgent.this.onAdClicked();
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                ArgChecks.checkParameterNotNull(error, "error");
                // The error code is mapped to an agent error call inside
                // AdRequestUtils.reportLoadError.
                AdRequestUtils.reportLoadError(AdManagerBannerAgent.this, error);
            }
        });

        adView.setOnPaidEventListener(this);
        // Stored before loadAd so the load callbacks, which read this.adView, already see the new
        // view.
        this.adView = adView;

        AdManagerAdRequest request = AdRequestUtils.createAdRequest(this).build();
        adView.loadAd(request);
    }

    @Override
    public final void onViewShown() {
        AdManagerAdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onViewAttached() {
        AdManagerAdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onDestroy(Object nativeAd) {
        super.onDestroy(nativeAd);

        // Only objects that are AdView instances are destroyed here; anything else gets only the
        // base handling.
        if (nativeAd instanceof AdView) {
            ((AdView) nativeAd).destroy();
        }
    }

    @Override
    public final void requestLoad() {
        scheduleLoad();
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        ArgChecks.checkParameterNotNull(value, "value");
        AdRequestUtils.reportPaidEvent(this, value);
    }
}
