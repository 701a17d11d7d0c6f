/*
 * Loads and shows a bid-based MBridge rewarded video in the AdAgent lifecycle. onPrepare creates
 * the handler, registers this object as listener and calls loadFromBid. Readiness is reported only
 * on the video-loaded callback, and isReady also needs a live handler. onActivityChanged shows the
 * ad when the bid is ready and otherwise reports not-ready. On close, a completed view marks a
 * pending close before the base close handling. clearState detaches the listener and drops the
 * handler.
 */
package ad.network;

import android.app.Activity;

import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import app.ads.core.AdAgent;

/**
 * 入札型のリワード広告.
 */
public final class BidRewardVideoAd extends AdAgent implements RewardVideoListener {
	
	public final MBridgeIds ids;
	public MBBidRewardVideoHandler handler;
	
	/**
	 * リワード広告の入札対象ユニットを作成する.
	 * @param ids インスタンスの識別子を制御するオブジェクト (非null)
	 * @throws NullPointerException idsがnull
	 */
	public BidRewardVideoAd(MBridgeIds ids) {
		super(ids.getUnitId());
		this.ids = ids;
		// Units of this class are marked not cacheable.
		cacheable = false;
	}
	
	@Override
	public void onPrepare() {
		var h = new MBBidRewardVideoHandler(
				getContext(), ids.getPlacementId(), ids.getUnitId());
		h.setRewardVideoListener(this);
		// handler is assigned after loadFromBid returns, so a load callback fired during it leaves
		// responseId null.
		h.loadFromBid(ids.getBidToken());
		handler = h;
	}
	
	@Override
	public void onLoadSuccess(MBridgeIds adUnitIds) {}
	
	@Override
	public void onVideoLoadSuccess(MBridgeIds adUnitIds) {
		responseId = (handler != null) ? handler.getCreativeIdWithUnitId() : null;
		onAdLoaded();
	}
	
	@Override
	public void onVideoLoadFail(MBridgeIds adUnitIds, String errorMsg) {
		final var pair = AdSizeHelper.parseErrorCode(errorMsg);
		notifyError(((Number) pair.first).intValue(), -1, (String) pair.second);
	}
	
	@Override
	public void clearState() {
		super.clearState();
		// The listener is detached before the handler is dropped, so later SDK callbacks no longer
		// reach this object.
		if (handler != null) { handler.setRewardVideoListener(null); }
		handler = null;
	}
	
	@Override
	public boolean isReady() {
		// This is false after clearState even if the base class would report ready.
		return super.isReady() && handler != null;
	}
	
	@Override
	public void requestLoad() {
		scheduleLoad();
	}
	
	@Override
	public void onActivityChanged(Activity activity) {
		final var h = handler;
		// A ready bid is required; otherwise the show ends in onShowFailedNotReady.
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
		// markClosePending runs only for a completed view and before onAdClosed, so the mark is
		// already set when the close is handled.
		if (rewardInfo.isCompleteView()) { markClosePending(); }
		onAdClosed();
	}
	
	@Override
	public void onVideoAdClicked(MBridgeIds adUnitIds) {
		onAdClicked();
	}
	
	@Override
	public void onShowFail(MBridgeIds adUnitIds, String errorMsg) {
		// The SDK message is wrapped in an Exception for the base failure path.
		onShowFailed(new Exception(errorMsg));
	}
	
	@Override
	public void onVideoComplete(MBridgeIds adUnitIds) {}
	
	@Override
	public void onEndcardShow(MBridgeIds adUnitIds) {}
	
}
