/*
 * Turns one MBridge Campaign into the display fields of a BaseNativeAd and ties it to a
 * NativeAdLayout2. The constructor copies text, rating, icon, image, video flag and store label
 * from the campaign. createMediaView builds and caches a single MBMediaView, and populateAdView
 * registers the layout's clickable views with the handler. destroy undoes that registration,
 * releases the handler, destroys the media view and clears the references. After destroy, the
 * campaign is null, so populateAdView throws and both view factories return null.
 */
package ad.network;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.ArrayList;

import app.ads.core.BaseNativeAd;

import nativead2.NativeAdLayout2;

/**
 * ネイティブ広告.
 */
public final class BidNativeAd extends BaseNativeAd {

	/**
	 * Rejects null, blank after stripping and the literal text "null". The "null" check is not
	 * stripped, so " null" passes.
	 */
	public static boolean isValidUrl(String url) {
		return (url != null)
				&& (url.strip().length() > 0)
				&& !url.equals("null");
	}
	
	public final OnMBMediaViewListener mediaViewListener;
	public MBBidNativeHandler handler;
	public Campaign campaign;
	/**
	 * Kept from populateAdView so that destroy can unregister the same list of views.
	 */
	public ArrayList clickableViews;
	public MBMediaView mediaView;
	
	/**
	 * ネイティブ広告により初期化を行う.
	 * @param ad 初期化に使用する広告
	 */
	public BidNativeAd(Campaign ad,
			MBBidNativeHandler handler,
			BidNativeLoader mediaViewListener) {
		super();
		
		this.handler = handler;
		this.mediaViewListener = mediaViewListener;
		this.campaign = ad;
		
		this.headline = ad.getAppName();
		this.body = ad.getAppDesc();
		this.callToAction = ad.getAdCall(); 
		this.starRating = (double)ad.getRating();
		this.domain = null;
		{
			// Counts of 1000 or more get a K suffix below one million and an M suffix from one
			// million up, dividing by 1000 or 1000000; smaller counts leave domain null.
			var val = ad.getNumberRating();
			if (val >= 1000) {
				this.domain = (val < 1000000)
						? (val / 1000) + "K"
						: (val / 1000000) + "M";
			}
		}
		this.adLabel = null;
		
		this.iconDrawable = ad.getIconDrawable();
		if (isValidUrl(ad.getIconUrl())) {
			this.iconUri = Uri.parse(ad.getIconUrl());
		}
		
		this.mainImageDrawable = ad.getBigDrawable();
		final var imageUrl = ad.getImageUrl();
		// The main image URL only has to be non-null and non-empty here, so it does not go through
		// isValidUrl.
		if (imageUrl != null && imageUrl.length() != 0) {
			this.mainImageUri = Uri.parse(ad.getImageUrl());
		}
		// For a CampaignEx, the encoded video URL decides the flag; any other Campaign counts as
		// having video.
		this.hasVideo = (ad instanceof CampaignEx)
				? isValidUrl(((CampaignEx)ad).getVideoUrlEncode())
				: true;
		final var packageName = ad.getPackageName();
		// A non-empty package name sets the store label; otherwise store keeps whatever value the
		// base class gave it.
		if (packageName != null && packageName.length() != 0) {
			this.store = "Google Play";
		}
		this.cacheTime = 0;
	}
	
	@Override
	public View createMediaView(Context context) {
		// Only one media view is made per ad, so later calls return it even when given another
		// context.
		if ((mediaView == null) && (campaign != null)) {
			final var v = new MBMediaView(context);
			v.setVideoSoundOnOff(false);
			v.setNativeAd(campaign);
			v.setOnMediaViewListener(mediaViewListener);
			mediaView = v;
		}
		return mediaView;
	}
	
	@Override
	public View createAdChoicesView(Context context) {
		if (campaign != null) {
			var adc = new MBAdChoice(context);
			adc.setCampaign(campaign);
			return adc;
		} else {
			return null;
		}
	}
	
	@Override
	public void populateAdView(NativeAdLayout2 view) {
		final var campaign = this.campaign;
		final var handler = this.handler;
		// Registration needs both the campaign and the handler; once destroy has cleared them, the
		// call throws.
		if ((campaign != null) && (handler != null)) {
			clickableViews = view.getClickableViews();
			handler.registerView(view, clickableViews, campaign);
		} else {
			throw new UnsupportedOperationException();
		}
	}
	
	@Override
	public void destroy() {
		// The views are unregistered before bidRelease, and the listener is detached. The handler
		// is then nulled, so a second destroy skips this block.
		if (handler != null) {
			var list = clickableViews;
			var campaign = this.campaign;
			if ((list != null) && (campaign != null)) {
				handler.unregisterView(null, list, campaign);
			}
			handler.bidRelease();
			handler.setAdListener(null);
			this.handler = null;
		}
		if (mediaView != null) { mediaView.destory(); }
		this.mediaView = null;
		this.clickableViews = null;
		this.campaign = null;
	}
}
