/*
 * Wraps a Fyber full-screen video spot as an AdAgent that can be loaded and then shown on an
 * Activity. requestLoad builds a video content controller inside a full-screen unit controller,
 * registers this object for events and rewards, stores the spot and starts the request. The SDK
 * then reports load, impression, click, reward, dismissal and errors back through the listener
 * methods. onActivityChanged shows the loaded ad, and clearState destroys the spot.
 */
package app.fyber;

import static util.ArgChecks.checkParam;

import android.app.Activity;

import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import app.ads.core.AdAgent;

public final class FyberInterstitialAd extends AdAgent
        implements InneractiveAdSpot.RequestListener,
        InneractiveFullscreenAdEventsListenerWithImpressionData, InneractiveFullScreenAdRewardedListener {

    public InneractiveAdSpot adSpot;

    public final String adMarkup = null;

    public FyberInterstitialAd(String instanceId) {
        super(instanceId);
        cacheable = true;
    }

    @Override
    public final void onAdClicked(InneractiveAdSpot adSpot) {
        onAdClicked();
    }

    @Override
    public final void onAdDismissed(InneractiveAdSpot adSpot) {
        onAdClosed();
    }

    @Override
    public final void onAdEnteredErrorState(InneractiveAdSpot ad,
                                            InneractiveUnitController.AdDisplayError error) {
        // A null display error is replaced by a plain Exception, so onShowFailed always receives a
        // non-null cause.
        onShowFailed(error != null ? error : new Exception());
    }

    @Override
    public final void onAdImpression(InneractiveAdSpot adSpot) {
        // Required override.
    }

    @Override
    public final void onAdImpression(InneractiveAdSpot adSpot, ImpressionData data) {
        checkParam(data, "data");
        responseId = data.getCreativeId();
        // onAdShown runs before the revenue report, and the creative id is stored first so both
        // see it.
        onAdShown();
        FyberAdUtils.reportImpression(this, data);
    }

    @Override
    public final void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
    }

    @Override
    public final void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
    }

    @Override
    public final void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {
        // Unlike the banner, nothing is bound or stored here, because the spot was already saved
        // in requestLoad.
        onAdLoaded();
    }

    @Override
    public final void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode code) {
        FyberAdUtils.reportError(this, code);
    }

    @Override
    public final void onAdRewarded(final InneractiveAdSpot adSpot) {
        // Reward callbacks arrive because requestLoad registers this object as the rewarded
        // listener.
        markClosePending();
    }

    @Override
    public final void clearState() {
        super.clearState();
        InneractiveAdSpot adSpot;
        if ((adSpot = this.adSpot) != null) {
            adSpot.destroy();
            this.adSpot = null;
        }
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && adSpot != null;
    }

    @Override
    public final void requestLoad() {
        InneractiveFullscreenVideoContentController controller = new InneractiveFullscreenVideoContentController();
        InneractiveFullscreenUnitController unitController = new InneractiveFullscreenUnitController();
        unitController.addContentController(controller);
        unitController.setEventsListener(this);
        unitController.setRewardedListener(this);

        InneractiveAdSpot adSpot;
        adSpot = InneractiveAdSpotManager.get().createSpot();
        // The spot is stored before the request starts, so clearState can destroy it even while
        // the request is still in flight.
        this.adSpot = adSpot;
        adSpot.addUnitController(unitController);
        adSpot.setRequestListener(this);

        String adMarkup = this.adMarkup;
        if (adMarkup != null) {
            adSpot.loadAd(adMarkup);
        } else {
            adSpot.requestAd(new InneractiveAdRequest(this.placementId));
        }
    }

    @Override
    public final void onActivityChanged(final Activity context) {
        InneractiveAdSpot adSpot = this.adSpot;
        // The selected controller is used only if it is a full-screen unit controller. A missing
        // spot or any other controller type yields null.
        InneractiveFullscreenUnitController controller
                = adSpot != null ? adSpot.getSelectedUnitController() instanceof
                InneractiveFullscreenUnitController ?
                (InneractiveFullscreenUnitController) adSpot.getSelectedUnitController() : null : null;

        // Controller is null whenever adSpot is null, so the short-circuit keeps adSpot.isReady
        // from running on a null spot.
        if (controller != null && adSpot.isReady()) {
            controller.show(context);
        } else {
            onShowFailedNotReady();
        }
    }
}
