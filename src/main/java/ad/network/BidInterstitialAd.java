package ad.network;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import app.ads.core.AdAgent;

/**
 * 入札型のインタースティシャル広告.
 */
public final class BidInterstitialAd extends AdAgent implements NewInterstitialListener {
	
	public final MBridgeIds ids;
	public MBBidNewInterstitialHandler handler;
	
	/**
	 * インターステイシャル広告の入札対象ユニットを作成する.
	 * @param ids インスタンスの識別子を制御するオブジェクト (非null)
	 * @throws NullPointerException idsがnull
	 */
	public BidInterstitialAd(MBridgeIds ids) {
		super(ids.getUnitId());
		this.ids = ids;
	}
	
	@Override
	public void onPrepare() {
		var h = new MBBidNewInterstitialHandler(
				getContext(), ids.getPlacementId(), ids.getUnitId());
		h.setInterstitialVideoListener(this);
		// loadFromBid runs before handler is assigned, so a callback fired inside it sees handler
		// null and leaves responseId null.
		h.loadFromBid(ids.getBidToken());
		handler = h;
	}
	
	@Override
	public void onLoadCampaignSuccess(MBridgeIds adUnitIds) {}
	
	@Override
	public void onResourceLoadSuccess(MBridgeIds adUnitIds) {
		// Loaded is reported only once resources are ready; onLoadCampaignSuccess does nothing.
		responseId = (handler != null) ? handler.getCreativeIdWithUnitId() : null;
		onAdLoaded();
	}
	
	@Override
	public void onResourceLoadFail(MBridgeIds adUnitIds, String errorMsg) {
		final var pair = AdSizeHelper.parseErrorCode(errorMsg);
		// parseErrorCode yields the numeric code as first and the message as second.
		notifyError(((Number) pair.first).intValue(), -1, (String) pair.second);
	}
	
	@Override
	public void clearState() {
		super.clearState();
		// Detaching the listener keeps late callbacks from the discarded handler away from this
		// agent.
		if (handler != null) { handler.setInterstitialVideoListener(null); }
		handler = null;
	}
	
	@Override
	public boolean isReady() {
		return super.isReady() && handler != null;
	}
	
	@Override
	public void requestLoad() {
		scheduleLoad();
	}
	
	@Override
	public void onActivityChanged(Activity activity) {
		final var h = handler;
		// A handler can exist without a ready bid; either gap ends in onShowFailedNotReady instead of a
		// show.
		if (h != null && h.isBidReady()) {
			h.showFromBid();
		} else {
			onShowFailedNotReady();
		}
	}
	
	@Override
	public void onAdShow(MBridgeIds adUnitIds) {
		onAdShown();
	}
	
	@Override
	public void onAdClose(MBridgeIds adUnitIds, RewardInfo rewardInfo) {
		onAdClosed();
	}
	
	@Override
	public void onAdClicked(MBridgeIds adUnitIds) {
		onAdClicked();
	}
	
	@Override
	public void onShowFail(MBridgeIds adUnitIds, String errorMsg) {
		onShowFailed(new Exception(errorMsg));
	}
	
	@Override
	public void onVideoComplete(MBridgeIds adUnitIds) {}
	
	@Override
	public void onEndcardShow(MBridgeIds adUnitIds) {}
	
	@Override
	public void onAdCloseWithNIReward(MBridgeIds adUnitIds, RewardInfo rewardInfo) {}
	
}
