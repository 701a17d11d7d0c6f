// Stand-in for a Fyber ad spot: a request fills it (an empty spot id fails as invalid input) and its unit controller then shows the ad.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

public class InneractiveAdSpot {
    private InneractiveUnitController controller;
    private RequestListener listener;
    private boolean ready;
    public String spotId;
    public boolean destroyed;

    InneractiveAdSpot() {
    }

    public void addUnitController(InneractiveUnitController controller) {
        this.controller = controller;
        controller.spot = this;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return ready ? controller : null;
    }

    public void setRequestListener(RequestListener listener) {
        this.listener = listener;
    }

    public void requestAd(InneractiveAdRequest request) {
        spotId = request.spotId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || destroyed) {
                return;
            }
            if (spotId == null || spotId.isEmpty()) {
                listener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.INVALID_INPUT);
            } else {
                ready = true;
                listener.onInneractiveSuccessfulAdRequest(this);
            }
        });
    }

    public void loadAd(String markup) {
        // The markup is used as the spot id, so any non-empty markup fills; DT Exchange loads the
        // ad from the markup itself.
        requestAd(new InneractiveAdRequest(markup));
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }

    /** The impression a shown ad of this spot reports: its spot id as creative, at no price. */
    ImpressionData impression() {
        // The price is always 0 USD here.
        return new ImpressionData(spotId, new ImpressionData.Pricing(0.0, "USD"));
    }

    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode code);
    }
}
