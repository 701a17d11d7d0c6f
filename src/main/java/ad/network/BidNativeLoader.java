/*
 * Loads one native ad by bid through MBBidNativeHandler and reports it in the BannerAdBase
 * lifecycle. onPrepare asks for a single ad with video support, builds the handler on the
 * application context and starts bidLoad with this object as listener. A non-empty result records
 * the creative id and posts the ad list to the main handler inside a MediationCallbackTask. This
 * object is also the media-view listener that BidNativeAd takes. clearState and onDestroy tear
 * down the native ad this loader holds.
 */
package ad.network;

import android.view.View;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;

import java.util.List;

import app.ads.callback.MediationCallbackTask;

import app.ads.core.BannerAdBase;

import app.ads.thread.ThreadHelper;

/**
 * ネイティブ型の広告をロードする.
 */
public final class BidNativeLoader extends BannerAdBase
		implements NativeListener.NativeAdListener, OnMBMediaViewListener {
	
	public final MBridgeIds ids;
	public MBBidNativeHandler handler;
	public BidNativeAd nativeAd;
	/**
	 * getAdView returns this view, and clearState nulls it together with nativeAd.
	 */
	public View view;
	
	public BidNativeLoader(MBridgeIds ids) {
		super(ids.getUnitId());
		this.ids = ids;
		this.loading = true;
	}
	
	@Override
	public void onPrepare() {
		var p = MBBidNativeHandler.getNativeProperties(ids.getPlacementId(), ids.getUnitId());
		// These properties ask for exactly one ad and allow video creatives.
		p.put("ad_num", 1);
		p.put("videoSupport", true);
		// The handler gets the application context, so it holds no activity.
		var h = new MBBidNativeHandler(p, getContext().getApplicationContext());
		h.setAdListener(this);
		h.bidLoad(ids.getBidToken());
		// handler is set after bidLoad returns, so a callback during bidLoad leaves responseId
		// null.
		handler = h;
	}
	
	@Override
	public void requestLoad() {
		scheduleLoad();
	}
	
	@Override
	public View getAdView() {
		return view;
	}

	@Override
	public void clearState() {
		super.clearState();
		runSafely(nativeAd);
		nativeAd = null;
		view = null;
	}
	
	@Override
	public void onDestroy(Object obj) {
		super.onDestroy(obj);
		// Only a BidNativeAd is destroyed here; other objects get just the base handling.
		if (obj instanceof BidNativeAd b) { b.destroy(); }
	}
	
	@Override
	public void onAdLoadError(String message) {
		final var pair = AdSizeHelper.parseErrorCode(message);
		notifyError(((Number) pair.first).intValue(), -1, (String) pair.second);
	}
	
	@Override
	public void onAdLoaded(List ads, int type) {
		// A null or empty list reports an error code, and no callback task is posted.
		if (ads == null || ads.isEmpty()) {
			notifyErrorCode(3);
		} else {
			responseId = (handler != null) ? handler.getCreativeIdWithUnitId() : null;
			// The ad list and this loader are handed on together to the main thread.
			ThreadHelper.mainHandler.schedule(10, new MediationCallbackTask(2, ads, this));
		}
	}
	
	@Override
	public void onFinishRedirection(Campaign p1, String p2) {}
	
	@Override
	public void onRedirectionFailed(Campaign p1, String p2) {}
	
	@Override
	public void onAdFramesLoaded(List p1) {}

	@Override
	public void onAdClick(Campaign p1) {
		// Clicks and impressions from the native listener go to the same base notifications the
		// other formats use.
		onAdClicked();
	}

	@Override
	public void onLoggingImpression(int p1) {
		reportImpression();
	}

	@Override
	public void onEnterFullscreen() {}

	@Override
	public void onExitFullscreen() {}

	@Override
	public void onStartRedirection(Campaign p1, String p2) {}

	@Override
	public void onVideoStart() {}

	@Override
	public void onVideoAdClicked(Campaign p1) {}

}
