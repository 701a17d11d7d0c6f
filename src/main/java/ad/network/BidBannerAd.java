/*
 * Wraps a bid-based MBridge banner in the app's BannerAdBase lifecycle. onPrepare builds a hidden
 * MBBannerView sized in pixels, registers this object as its listener and loads it with the bid
 * token. SDK callbacks are then mapped onto base-class notifications for load, error, impression
 * and click, and showFullScreen and closeFullScreen set and clear the started flag. clearState
 * hands the current view to runSafely and drops it, while onDestroy releases any MBBannerView it
 * is given.
 */
package ad.network;

import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import app.ads.core.BannerAdBase;

/**
 * 入札型のバナー広告.
 */
public final class BidBannerAd extends BannerAdBase implements BannerAdListener {
	
	/**
	 * Supplies the unit id passed to the superclass, plus the placement id and bid token that
	 * onPrepare uses.
	 */
	public final MBridgeIds ids;
	public final BannerSize size;
	
	public MBBannerView bannerView;
	
	/**
	 * バナー広告の入札対象ユニットを作成する.
	 * @param ids インスタンスの識別子を制御するオブジェクト (非null)
	 * @param size 広告サイズ
	 * @throws NullPointerException idsがnull
	 */
	public BidBannerAd(MBridgeIds ids, BannerSize size) {
		super(ids.getUnitId());
		this.ids = ids;
		this.size = size;
		loading = true;
	}
	
	@Override
	public void clearState() {
		super.clearState();
		// The view is passed to runSafely before the field is cleared, so that call still receives
		// it.
		runSafely(bannerView);
		bannerView = null;
	}
	
	@Override
	public void onPrepare() {
		final var context = getContext();
		final var bv = new MBBannerView(context);
		// The view starts hidden, and nothing in this class makes it visible.
		bv.setVisibility(View.GONE);
		bv.init(size, ids.getPlacementId(), ids.getUnitId());
		bv.setRefreshTime(0);
		bv.setAllowShowCloseBtn(false);
		bv.setBannerAdListener(this);
		// The size is given in dp and converted to pixels, with the cast truncating the fraction:
		// a height of 50 at density 2.75 gives 137.5, stored as 137.
		final float density = context.getResources().getDisplayMetrics().density;
		bv.setLayoutParams(new ViewGroup.LayoutParams((int)(size.getWidth() * density),
				(int)(size.getHeight() * density)));
		// The field is set before loadFromBid, so a success callback fired during the load can
		// already read the creative id.
		bannerView = bv;
		bv.loadFromBid(ids.getBidToken());
	}
	
	@Override
	public void onLoadSuccessed(MBridgeIds adUnitIds) {
		responseId = (bannerView != null) ? bannerView.getCreativeIdWithUnitId() : null;
		onAdLoaded();
	}
	
	@Override
	public void onLoadFailed(MBridgeIds adUnitIds, String errorMsg) {
		final var pair = AdSizeHelper.parseErrorCode(errorMsg);
		// The pair's first element is read as a Number for the code and its second as the message
		// text.
		notifyError(((Number) pair.first).intValue(), -1, (String) pair.second);
	}
	
	@Override
	public void onDestroy(Object obj) {
		super.onDestroy(obj);
		// Only banner views are released here; any other object gets just the base handling.
		if (obj instanceof MBBannerView b) {b.release(); } 
	}
	
	@Override
	public void requestLoad() {
		scheduleLoad();
	}
	
	@Override
	public View getAdView() {
		return bannerView;
	}
	
	@Override
	public void onLogImpression(MBridgeIds adUnitIds) {
		reportImpression();
	}
	
	@Override
	public void showFullScreen(MBridgeIds adUnitIds) {
		started.set(true);
	}
	
	@Override
	public void closeFullScreen(MBridgeIds adUnitIds) {
		started.set(false);
	}
	
	@Override
	public void onClick(MBridgeIds adUnitIds) {
		onAdClicked();
	}
	
	@Override
	public void onLeaveApp(MBridgeIds adUnitIds) {}
	
	@Override
	public void onCloseBanner(MBridgeIds adUnitIds) {}
	
}
