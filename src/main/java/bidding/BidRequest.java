/*
 * Tracks one outgoing bid request: a random UUID request id, the placement, the context and the
 * floor price sent with the request. setPrice stamps the unit and passes this object to the unit's
 * onRequest.
 */
package bidding;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.ref.Reference;
import java.util.UUID;

import ad.request.AdsManager;
import ad.request.DeviceInfoCollector;

import app.ads.api.AdSize2;

import app.ads.core.BaseAdRequest;

import ads.core.ReloadTask;

import bidding2.BidAd;

import errors.AdException;

import org.json.JSONException;
import org.json.JSONStringer;

import util.ArgChecks;

public final class BidRequest extends ReloadTask {

    public final Context appContext;
    public final AdSize2 adRequest;
    public final String requestId;
    public double price;

    public final DeviceInfoCollector sdkSettings;

    public BidRequest(Context context, AdSize2 adRequest) {
        super();

        this.appContext = context;
        this.adRequest = adRequest;
        String uuid = UUID.randomUUID().toString();
        ArgChecks.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.requestId = uuid;
        this.sdkSettings = AdsManager.defaultState;
    }

    /**
     * Writes the display size in pixels under the keys "w" and "h".
     */
    public final void writeScreenSize(JSONStringer json) throws JSONException {
        DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        json.key("w").value(displayMetrics.widthPixels);
        json.key("h").value(displayMetrics.heightPixels);
    }

    /**
     * A positive price turns retryOnError back on for the unit held by the inherited reference, if
     * that unit is still reachable. A zero or negative price leaves the flag as setPrice set it.
     */
    public final double getPrice() {
        BaseAdRequest unit = null;
        if (price > 0d) {
            Reference unitRef = this.unitRef;
            if (unitRef != null) {
                unit = (BaseAdRequest) unitRef.get();
            }
            if (unit != null) {
                ((BidAd) unit).retryOnError = true;
            }
        }
        return price;
    }

    /**
     * retryOnError is cleared and the task is scheduled with the unit before the unit sees the
     * request. The id is stamped first, so onRequest can already read it.
     */
    public final void setPrice(BidAd unit, double price) throws AdException, JSONException {
        this.price = price;
        unit.retryOnError = false;
        schedule(unit);
        unit.auctionId = requestId;
        unit.onRequest(this);
    }
}
