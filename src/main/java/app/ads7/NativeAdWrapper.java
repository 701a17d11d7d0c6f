/*
 * Adapts a Google Mobile Ads NativeAd to the BaseNativeAd shape. The constructor copies the text,
 * icon, rating and main-image or media data into inherited fields once. The create methods build
 * the AdChoices and media views that a layout places in its containers. populateAdView then
 * registers whichever asset views exist on a new NativeAdView and attaches the ad. destroy clears
 * the ad, after which populateAdView throws.
 */
package app.ads7;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import app.ads.core.BaseNativeAd;

import nativead2.NativeAdLayout2;

import collections.ImageListHelper;

import util.ArgChecks;

import kotlin.math.MathKt;

public final class NativeAdWrapper extends BaseNativeAd {

    public NativeAd nativeAd;

    public NativeAdWrapper(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headline = nativeAd.getHeadline();
        body = nativeAd.getBody();
        callToAction = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();
        iconDrawable = icon != null ? icon.getDrawable() : null;
        NativeAd.Image iconImage = nativeAd.getIcon();
        iconUri = iconImage != null ? iconImage.getUri() : null;
        starRating = nativeAd.getStarRating();
        advertiser = nativeAd.getAdvertiser();
        store = nativeAd.getStore();
        price = nativeAd.getPrice();
        adLabel = "Ad";

        // With media content, the aspect ratio, video flag and main image all come from it and
        // mainImageUri stays unset; without it, the first entry of the image list is used instead.
        MediaContent mediaContent = nativeAd.getMediaContent();
        if (mediaContent != null) {
            aspectRatio = mediaContent.getAspectRatio();
            hasVideo = mediaContent.hasVideoContent();
            mainImageDrawable = mediaContent.getMainImage();
        } else {
            List<NativeAd.Image> images = nativeAd.getImages();
            // The list itself must be non-null; an empty list just leaves the main image and
            // aspect ratio unset.
            ArgChecks.checkNotNullExpressionValue(images, "ad.images");
            NativeAd.Image image = ImageListHelper.firstOrNull(images);
            if (image != null) {
                mainImageDrawable = image.getDrawable();
                mainImageUri = image.getUri();
            }
            Drawable drawable = mainImageDrawable;
            if (drawable != null) {
                // Width over height of the drawable's intrinsic size, e.g. 1200 by 600 pixels
                // gives 2.0.
                aspectRatio = ((float) drawable.getIntrinsicWidth()) / drawable.getIntrinsicHeight();
            }
        }

        // Video ads get a cacheTime of 120, any other ad 0.
        cacheTime = hasVideo ? 120 : 0;
    }

    @Override
    public final void destroy() {
        // A second call finds the field null and only clears it again.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
    }

    @Override
    public final void populateAdView(NativeAdLayout2 view) {
        ArgChecks.checkNotNullParameter(view, "view");
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            // A fresh NativeAdView is made on each call and handed to the layout through
            // bindAdView before any asset view is registered on it.
            NativeAdView nativeAdView = new NativeAdView(view.getContext());
            view.bindAdView(nativeAdView);
            // Each asset view is registered only when the layout supplies it, so a layout may omit
            // any of them.
            if (view.getHeadlineView() != null) {
                nativeAdView.setHeadlineView(view.getHeadlineView());
            }
            if (view.getBodyView() != null) {
                nativeAdView.setBodyView(view.getBodyView());
            }
            if (view.getCallToActionView() != null) {
                nativeAdView.setCallToActionView(view.getCallToActionView());
            }
            if (view.getIconView() != null) {
                nativeAdView.setIconView(view.getIconView());
            }
            if (view.getAdvertiserView() != null) {
                nativeAdView.setAdvertiserView(view.getAdvertiserView());
            }
            if (view.getStoreView() != null) {
                nativeAdView.setStoreView(view.getStoreView());
            }
            if (view.getPriceView() != null) {
                nativeAdView.setPriceView(view.getPriceView());
            }
            if (view.getStarRatingView() != null) {
                nativeAdView.setStarRatingView(view.getStarRatingView());
            }

            // Only the first child of the AdChoices container counts, and only if it is an
            // AdChoicesView such as createAdChoicesView returns.
            ViewGroup adChoicesView = view.getAdChoicesView();
            View adChoicesChild = adChoicesView != null ? adChoicesView.getChildAt(0) : null;
            AdChoicesView adChoicesNativeView = adChoicesChild instanceof AdChoicesView ? (AdChoicesView) adChoicesChild : null;
            if (adChoicesNativeView != null) {
                nativeAdView.setAdChoicesView(adChoicesNativeView);
            }
            ViewGroup mediaView = view.getMediaView();
            View mediaChild = mediaView != null ? mediaView.getChildAt(0) : null;
            // The media container's first child is registered as a MediaView when it is one,
            // otherwise as an image view if it is an ImageView; any other kind is skipped.
            if(mediaChild != null){
                if (mediaChild instanceof MediaView) {
                    nativeAdView.setMediaView((MediaView)mediaChild);
                }else if(mediaChild instanceof ImageView) {
                    nativeAdView.setImageView(mediaChild);
                }
            }
            // The ad is attached last, after every present asset view is registered.
            nativeAdView.setNativeAd(nativeAd);
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final View createMediaView(Context context){
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            // A MediaView is built only while the ad is alive and has media content; otherwise the
            // base class decides.
            if (mediaContent != null) {
                MediaView mediaView = new MediaView(context);
                mediaView.setMediaContent(mediaContent);
                return mediaView;
            }
        }
        return super.createMediaView(context);
    }

    @Override
    public final View createAdChoicesView(Context context) {
        View adChoicesView = new AdChoicesView(context);
        // 20dp square, in pixels
        int size = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * 20.0F);
        // At density 2.0, 20 times 2.0 rounds to 40, giving a 40 by 40 pixel view.
        adChoicesView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        return adChoicesView;
    }
}
