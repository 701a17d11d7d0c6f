/*
 * Bidding adapter for the MBridge SDK. onRequest starts a bid through BidManager with this object
 * as the listener. The SDK callbacks post a BidResponseTask to a worker thread, which stores the
 * response or reports an error. sendNotice reports a win or a loss back to the SDK for the stored
 * response, and createAgent builds the loading agent that matches the ad type.
 */
package ad.network;

import android.content.Context;

import com.mbridge.msdk.mbbid.out.BannerBidRequestParams;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBridgeIds;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import bidding.BidRequest;

import bidding2.BidNotice;
import bidding2.BidAd;

import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;

import app.ads.thread.ThreadHelper;

import errors.UnknownAdTypeException;

import util.ArgChecks;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerBidAd extends BidAd implements BidListennning {
    public Context context;
    public BidResponsed bidResponse2;
    /**
     * Set when a bid starts and cleared once a win or loss notice is sent, so each bid gets at
     * most one notice.
     */
    public boolean noticePending;
    public final MBridgeIds ids;
    public final BannerSize bannerSize;

    @Override
    public final void onRequest(BidRequest bid) {
        ArgChecks.checkParameter(bid, "request");
        MBridgeIds mBridgeIds = this.ids;
        mBridgeIds.setBidToken("");
        this.noticePending = true;
        this.context = bid.appContext.getApplicationContext();
        String format = null;
        if (bid.getPrice() > 0.0d) {
            format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(bid.getPrice());
            ArgChecks.checkExpression(format, "DecimalFormat(\"#.##\", De\u2026           .format(floor)");
        }
        BannerSize bannerSize = this.bannerSize;
        BidManager bidManager = bannerSize != null ? new BidManager(new BannerBidRequestParams(mBridgeIds.getPlacementId(), mBridgeIds.getUnitId(), format, bannerSize.getWidth(), bannerSize.getHeight())) : new BidManager(mBridgeIds.getPlacementId(), mBridgeIds.getUnitId(), format);
        bidManager.setBidListener(this);
        bidManager.bid();
    }

    @Override
    public final void sendNotice(BidNotice notice) throws JSONException {
        ArgChecks.checkParameter(notice, "notice");
        boolean winReasonable = notice.code == 0;
        if (winReasonable) {
            if (!this.noticePending) {
                new JSONObject().put("warning", "Notice already send");
            } else {
                this.noticePending = false;
                BidResponsed bidResponsed = this.bidResponse2;
                if (bidResponsed != null) {
                    bidResponsed.sendWinNotice(this.context);
                } else {
                    new JSONObject().put("error", "Bid is null");
                }
            }
            notice.discard();
            return;
        }
        if (isTimedOut()) {
            this.noticePending = false;
            BidLossCode bidLossCode = notice.code == 2 ? BidLossCode.bidTimeOut() : BidLossCode.bidPriceNotHighest();
            BidResponsed bidResponsed2 = this.bidResponse2;
            if (bidResponsed2 != null) {
                bidResponsed2.sendLossNotice(this.context, bidLossCode);
            }
            clearState();
        }
        notice.discard();
    }

    public BannerBidAd(int adType, AgentConfig config, MBridgeIds ids, BannerSize bannerSize2) {
        // The unit ID is read from ids before the field is assigned, because the superclass
        // constructor needs it first.
        super(requireUnitId(config, ids), adType, config);
        this.ids = ids;
        this.bannerSize = bannerSize2;
    }

    private static final String requireUnitId(AgentConfig data, MBridgeIds mbIds) {
        ArgChecks.checkParameter(data, "data");
        String unitId = mbIds.getUnitId();
        ArgChecks.checkExpression(unitId, "mbIds.unitId");
        return unitId;
    }

    @Override
    public final void reset() {
        super.reset();
        // Dropping the SDK response also makes isReady false until a new bid arrives.
        this.bidResponse2 = null;
    }

    @Override
    public final AdAgent createAgent() {
        MBridgeIds ids2 = this.ids;
        if (this.adTypeFlags != 1) {
            if (this.adTypeFlags == 2) {
                return new BidInterstitialAd(ids2);
            }
            if (this.adTypeFlags == 4) {
                return new BidRewardVideoAd(ids2);
            }
            throw new UnknownAdTypeException();
        } else if (this.bannerSize != null) {
            return new BidBannerAd(ids2, this.bannerSize);
        } else {
            return new BidNativeLoader(ids2);
        }
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && this.bidResponse2 != null;
    }

    @Override
    public final void onFailed(String message) {
        ThreadHelper.postWorker(new BidResponseTask(this, null, message));
    }

    @Override
    public final void onSuccessed(BidResponsed response) {
        ThreadHelper.postWorker(new BidResponseTask(this, response, "Loaded empty bid"));
    }
}
