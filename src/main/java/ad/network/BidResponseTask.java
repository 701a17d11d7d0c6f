/*
 * Handles one bid result from the MBridge SDK on a worker thread for its BannerBidAd. A missing
 * response becomes an error through AdSizeHelper.parseErrorCode. A response with an unreadable
 * price or no token sends a loss notice and reports code 0. Otherwise the token and a BidResponse
 * are stored on the owner before its timeout starts and the bid is processed.
 */
package ad.network;

import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidResponsed;

import bidding2.BidResponse;

import core.Pair2;

import text.FloatPattern;

import util.ArgChecks;

public final class BidResponseTask implements Runnable {
    public final BannerBidAd owner;
    public final BidResponsed bidResponse;
    public final String failureMessage;

    @Override
    public final void run() {
        Double doubleOrNull;
        BannerBidAd bannerBidAd = this.owner;
        ArgChecks.checkParameter(bannerBidAd, "this$0");
        BidResponsed bidResponsed = this.bidResponse;
        String str = null;
        if (bidResponsed == null) {
            Pair2<Integer, String> parseErrorCode = AdSizeHelper.parseErrorCode(this.failureMessage);
            String str2 = (String) parseErrorCode.second;
            bannerBidAd.handleError(((Number) parseErrorCode.first).intValue(), -1, str2);
            return;
        }
        String price = bidResponsed.getPrice();
        ArgChecks.checkExpression(price, "response.price");
        try {
            if (FloatPattern.value.matches(price)) {
                doubleOrNull = Double.parseDouble(price);
            } else {
                doubleOrNull = null;
            }
        } catch (NumberFormatException e) {
            doubleOrNull = null;
        }
        if (doubleOrNull == null) {
            bidResponsed.sendLossNotice(bannerBidAd.context, BidLossCode.bidPriceNotHighest());
            str = "Price is empty or not Double: " + bidResponsed.getPrice();
        } else {
            String bidToken = bidResponsed.getBidToken();
            // A null token means there is no markup to load, so the bid is refused with a loss
            // notice.
            if (bidToken != null) {
                bannerBidAd.ids.setBidToken(bidToken);
                BidResponse bid = new BidResponse(null, "", bidResponsed.getBidId(), bidResponsed.getCur(), doubleOrNull.doubleValue(), bidToken);
                bannerBidAd.bidResponse = bid;
                bannerBidAd.bidResponse2 = bidResponsed;
                // Both responses are stored before startTimeout and processBid, because sendNotice
                // and isReady read bidResponse2.
                bannerBidAd.startTimeout();
                bannerBidAd.processBid();
                return;
            }
            bidResponsed.sendLossNotice(bannerBidAd.context, BidLossCode.bidPriceNotHighest());
            str = "AdMarkup is empty with price: " + doubleOrNull;
        }
        ArgChecks.checkParameter(str, "message");
        bannerBidAd.handleError(0, -1, str);
    }

    public BidResponseTask(BannerBidAd bannerBidAd, BidResponsed bidResponsed, String str) {
        this.owner = bannerBidAd;
        this.bidResponse = bidResponsed;
        this.failureMessage = str;
    }
}
