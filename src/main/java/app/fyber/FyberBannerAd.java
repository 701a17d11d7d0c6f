/*
 * Wraps a Fyber banner spot as a BannerAdBase. requestLoad creates a view unit controller and a
 * spot and starts a request, and the SDK then calls the success or failure methods on this same
 * object. On success the ad is bound into a new RelativeLayout, which getView returns, and
 * failures go through FyberAdUtils.reportError. clearState drops the view and controller and
 * destroys the spot, so a later request starts from new objects.
 */
package app.fyber;

import static util.ArgChecks.checkParam;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import ad.request.ActivityTracker;
import ad.request.AdsManager;

import app.ads.core.BannerAdBase;

public final class FyberBannerAd extends BannerAdBase implements InneractiveAdSpot.RequestListener,
        InneractiveAdViewEventsListenerWithImpressionData {

    /**
     * Set in requestLoad before the request starts. The success callback needs it to be non-null
     * to bind the view.
     */
    public InneractiveAdViewUnitController unitController;
    public InneractiveAdSpot adSpot;
    public ViewGroup wrapper;

    public final String adMarkup = null;

    public FyberBannerAd(final String instanceId) {
        super(instanceId);
        cacheable = true;
    }

    @Override
    public final void clearState() {
        super.clearState();
        wrapper = null;
        unitController = null;
        InneractiveAdSpot adSpot;
        // The spot is destroyed before the field is cleared. After this, a late success callback
        // finds unitController null and reports an error instead of binding.
        if ((adSpot = this.adSpot) != null) {
            adSpot.destroy();
        }
        this.adSpot = null;
    }

    @Override
    public final void onAdClicked(InneractiveAdSpot adSpot) {
        onAdClicked();
    }

    @Override
    public final void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError error) {
        String message = null;
        if (error != null) {
            message = error.getLocalizedMessage();
        }
        // Display errors are reported with reason 0 and the error's localized message, or with a
        // null message when the SDK passes no error.
        notifyError(0, -1, message);
    }

    @Override
    public final void onAdExpanded(InneractiveAdSpot adSpot) {
        // The started flag tracks whether the banner is expanded, and onAdCollapsed sets it back
        // to false.
        started.set(true);
    }

    @Override
    public final void onAdCollapsed(InneractiveAdSpot adSpot) {
        started.set(false);
    }

    @Override
    public final void onAdResized(InneractiveAdSpot adSpot) {
    }

    @Override
    public final void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
        // Required override.
    }

    @Override
    public final void onAdImpression(InneractiveAdSpot inneractiveAdSpot, ImpressionData impressionData) {
        checkParam(impressionData, "data");
        // The creative id is stored as the response id before the revenue report, so it is already
        // set when that report runs.
        responseId = impressionData.getCreativeId();
        FyberAdUtils.reportImpression(this, impressionData);
    }

    @Override
    public final void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
    }

    @Override
    public final void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
    }

    @Override
    public final void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {
        InneractiveAdViewUnitController controller = this.unitController;
        // Both the spot and the controller must exist. The controller comes from requestLoad and
        // is null once clearState has run.
        if (adSpot != null && controller != null) {
            if (adSpot.isReady()) { // Bind view.
                ViewGroup wrapper = new RelativeLayout(
                        ((ActivityTracker) AdsManager.contextService).getApplication());
                wrapper.setLayoutParams(createLayoutParams());
                controller.bindView(wrapper);
                this.wrapper = wrapper;
                this.adSpot = adSpot;
                // The wrapper and spot are stored before onAdLoaded, so getView and isReady hold
                // valid values when listeners run.
                onAdLoaded();
            } else {
                notifyError(1001, -1, "Request successful but ad is not ready");
            }
        } else {
            notifyError(0, -1, "Request successful but ad is null");
        }
    }

    @Override
    public final void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode code) {
        FyberAdUtils.reportError(this, code);
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && adSpot != null;
    }

    @Override
    public final void requestLoad() {
        // The events listener is set before the controller is attached to the spot, so callbacks
        // from this load reach this object.
        InneractiveAdViewUnitController unitController= new InneractiveAdViewUnitController();
        unitController.setEventsListener(this);

        this.unitController = unitController;

        InneractiveAdSpot adSpot;
        adSpot = InneractiveAdSpotManager.get().createSpot();
        adSpot.addUnitController(unitController);
        adSpot.setRequestListener(this);

        String adMarkup = this.adMarkup;
        if (adMarkup != null) {
            adSpot.loadAd(adMarkup);
        } else {
            adSpot.requestAd(new InneractiveAdRequest(this.placementId));
        }

        // The spot is stored only after the request starts; isReady stays false until the
        // success callback stores it again.
        this.adSpot = adSpot;
    }

    @Override
    public final View getView() {
        return wrapper;
    }
}
