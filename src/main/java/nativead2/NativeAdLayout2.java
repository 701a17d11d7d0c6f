/*
 * A container view that keeps optional references to the child views of a native ad layout.
 * Callers assign those views through the setters, then call setNativeAd, which copies a
 * NativeAd2's fields into each view that is set and skips any that are null. For a BaseNativeAd it
 * also builds the ad-choices and media children and hands the whole layout to populateAdView. For
 * any other ad, or a null ad, it empties and hides those two containers instead. getClickableViews
 * reports which of the main text and icon views exist.
 */
package nativead2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.MainThread;

import com.cleveradssolutions.sdk.nativead.CASChoicesView;
import com.cleveradssolutions.sdk.nativead.CASMediaView;

import java.util.ArrayList;

import app.ads3.NativeAdContainer;

import app.mediation.bigo.AdFailureNotifier;

import ads.pangle.PangleAdUtils;

import ad.network.AdSizeHelper;

import app.cas.AppUtilsKt;

import ad.request.AdsManager;

import app.ads.core.BaseNativeAd;

import util.ArgChecks;

public final class NativeAdLayout2 extends NativeAdContainer {

    /**
     * Each view slot is optional. setNativeAd skips a null slot and getClickableViews leaves it
     * out, so a layout only needs to set the views it actually contains.
     */
    public TextView headlineView;
    public TextView callToActionView;
    public TextView bodyView;
    public TextView advertiserView;
    public ImageView iconView;
    public TextView storeView;
    public TextView adLabelView;
    public TextView priceView;
    public TextView reviewCountView;
    /**
     * Typed as View so it can hold a RatingBar or any view that implements RatingView. A view of
     * any other type is only shown or hidden.
     */
    public View starRatingView;

    /**
     * setNativeAd rebuilds the children of these containers from a BaseNativeAd, and clears and
     * hides them for any other ad.
     */
    public CASMediaView mediaView;
    public CASChoicesView adChoicesView;

    public NativeAdLayout2(Context context) {
        super(context);
    }

    public final TextView getHeadlineView() {
        return headlineView;
    }

    public final void setHeadlineView(TextView textView) {
        headlineView = textView;
    }

    public final TextView getCallToActionView() {
        return callToActionView;
    }

    public final void setCallToActionView(TextView textView) {
        callToActionView = textView;
    }

    public final TextView getBodyView() {
        return bodyView;
    }

    public final void setBodyView(TextView textView) {
        bodyView = textView;
    }

    public final TextView getAdvertiserView() {
        return advertiserView;
    }

    public final void setAdvertiserView(TextView textView) {
        advertiserView = textView;
    }

    public final ImageView getIconView() {
        return iconView;
    }

    public final void setIconView(ImageView imageView) {
        iconView = imageView;
    }

    public final TextView getStoreView() {
        return storeView;
    }

    public final void setStoreView(TextView textView) {
        storeView = textView;
    }

    public final TextView getAdLabelView() {
        return adLabelView;
    }

    public final void setAdLabelView(TextView textView) {
        adLabelView = textView;
    }

    public final TextView getPriceView() {
        return priceView;
    }

    public final void setPriceView(TextView textView) {
        priceView = textView;
    }

    public final TextView getReviewCountView() {
        return reviewCountView;
    }

    public final void setReviewCountView(TextView textView) {
        reviewCountView = textView;
    }

    public final View getStarRatingView() {
        return starRatingView;
    }

    public final void setStarRatingView(View view) {
        starRatingView = view;
    }

    public final CASMediaView getMediaView() {
        return mediaView;
    }

    public final void setMediaView(CASMediaView cASMediaView) {
        mediaView = cASMediaView;
    }

    public final CASChoicesView getAdChoicesView() {
        return adChoicesView;
    }

    public final void setAdChoicesView(CASChoicesView cASChoicesView) {
        adChoicesView = cASChoicesView;
    }

    /**
     * Collects whichever of five views are set, in this order: headline, advertiser, body, icon,
     * call to action. The store, price, label, review count, rating, media and choices views are
     * never included. For example, with only the headline and icon set, the list has two entries.
     */
    public final ArrayList<View> getClickableViews() {
        View[] views = {headlineView, advertiserView, bodyView, iconView, callToActionView};
        ArrayList<View> list = new ArrayList<>(5);
        for (View view : views) {
            if (view != null) {
                list.add(view);
            }
        }
        return list;
    }

    @MainThread
    public final void setNativeAd(NativeAd2 nativeAd) {
        setPendingAd(null);
        TextView textView = headlineView;
        if (textView != null) {
            // Every text slot follows the same pattern. A null view is skipped. Otherwise the ad's
            // value, or null when the ad itself is null, is passed to setTextOrHide.
            AdFailureNotifier.setTextOrHide(textView, nativeAd != null ? nativeAd.getHeadline() : null);
        }
        TextView textView2 = bodyView;
        if (textView2 != null) {
            AdFailureNotifier.setTextOrHide(textView2, nativeAd != null ? nativeAd.getBody() : null);
        }
        TextView textView3 = callToActionView;
        if (textView3 != null) {
            AdFailureNotifier.setTextOrHide(textView3, nativeAd != null ? nativeAd.getCallToAction() : null);
        }
        TextView textView4 = advertiserView;
        if (textView4 != null) {
            AdFailureNotifier.setTextOrHide(textView4, nativeAd != null ? nativeAd.getAdvertiser() : null);
        }
        TextView textView5 = storeView;
        if (textView5 != null) {
            AdFailureNotifier.setTextOrHide(textView5, nativeAd != null ? nativeAd.getStore() : null);
        }
        TextView textView6 = priceView;
        if (textView6 != null) {
            AdFailureNotifier.setTextOrHide(textView6, nativeAd != null ? nativeAd.getPrice() : null);
        }
        TextView textView7 = adLabelView;
        if (textView7 != null) {
            AdFailureNotifier.setTextOrHide(textView7, nativeAd != null ? nativeAd.getAdLabel() : null);
        }
        TextView textView8 = reviewCountView;
        if (textView8 != null) {
            AdFailureNotifier.setTextOrHide(textView8, nativeAd != null ? nativeAd.getDomain() : null);
        }
        View view = starRatingView;
        if (view != null) {
            // A null ad or a null rating hides the view. Otherwise the view is made visible, and
            // for a RatingBar the Double is narrowed to a float, so 4.5 becomes 4.5f.
            Double starRating = nativeAd != null ? nativeAd.getStarRating() : null;
            if (starRating == null) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                // RatingView is checked before RatingBar, so a view that is both receives the
                // Double only through RatingView.
                if (view instanceof RatingView) {
                    ((RatingView) view).setRating(starRating);
                } else if (view instanceof RatingBar) {
                    ((RatingBar) view).setRating((float) starRating.doubleValue());
                }
            }
        }
        ImageView imageView = iconView;
        if (imageView != null) {
            Drawable iconDrawable = nativeAd != null ? nativeAd.getIconDrawable() : null;
            Uri iconUri = nativeAd != null ? nativeAd.getIconUri() : null;
            // A default description is set only when the view has none, so a description the
            // layout already provides is kept.
            if (imageView.getContentDescription() == null) {
                imageView.setContentDescription("Ads icon");
            }
            if (imageView.hasOnClickListeners()) {
                imageView.setOnClickListener(null);
            }
            try {
                // Any earlier Picasso request for this image view is cancelled, but only on the
                // main thread. This stops an unfinished load started for a previous ad from later
                // replacing the new icon. Any error here goes to appendErrorClass and does not
                // stop the bind.
                if (ArgChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    AdsManager.getPicasso().cancelRequest(imageView);
                }
            } catch (Throwable th) {
                PangleAdUtils.appendErrorClass(th, "Failed to cancel load image: ");
            }
            // A drawable takes priority over a URI. Without a drawable the image is cleared first.
            // The view is then hidden if the URI is null or empty, or shown while loadImage
            // fetches it.
            if (iconDrawable != null) {
                imageView.setImageDrawable(iconDrawable);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageDrawable(null);
                if (iconUri == null || ArgChecks.areEqual(iconUri, Uri.EMPTY)) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    AppUtilsKt.loadImage(iconUri, imageView);
                }
            }
        }
        // Only a BaseNativeAd supplies media and ad-choices views. This branch ends in
        // populateAdView and returns, so the cleanup below runs only for other ads or a null ad.
        if (nativeAd instanceof BaseNativeAd) {
            CASChoicesView cASChoicesView = adChoicesView;
            if (cASChoicesView != null) {
                BaseNativeAd baseNativeAd = (BaseNativeAd) nativeAd;
                Context context = getContext();
                ArgChecks.checkParameterIsNotNull(context, "context");
                // removeAllViews first drops the previous ad's child. The new view may already
                // have a parent, so it is detached before being added. A null result hides the
                // container.
                View createAdChoicesView = baseNativeAd.createAdChoicesView(context);
                cASChoicesView.removeAllViews();
                if (createAdChoicesView == null) {
                    cASChoicesView.setVisibility(View.GONE);
                } else {
                    AdSizeHelper.removeFromParent(createAdChoicesView);
                    cASChoicesView.addView(createAdChoicesView);
                    cASChoicesView.setVisibility(View.VISIBLE);
                }
            }
            CASMediaView cASMediaView = mediaView;
            if (cASMediaView != null) {
                BaseNativeAd baseNativeAd2 = (BaseNativeAd) nativeAd;
                Context context2 = getContext();
                ArgChecks.checkParameterIsNotNull(context2, "context");
                // Follows the same steps as the ad-choices container above.
                View createMediaView = baseNativeAd2.createMediaView(context2);
                cASMediaView.removeAllViews();
                if (createMediaView == null) {
                    cASMediaView.setVisibility(View.GONE);
                } else {
                    AdSizeHelper.removeFromParent(createMediaView);
                    cASMediaView.addView(createMediaView);
                    cASMediaView.setVisibility(View.VISIBLE);
                }
            }
            // populateAdView receives this layout only after every slot is filled. An
            // UnsupportedOperationException or IllegalStateException it throws is replaced by a
            // new exception of the same type, with a message about a destroyed or expired ad.
            try {
                ((BaseNativeAd) nativeAd).populateAdView(this);
                return;
            } catch (UnsupportedOperationException e) {
                throw new UnsupportedOperationException("The ad may have already been destroyed");
            } catch (IllegalStateException e2) {
                throw new IllegalStateException("The ad has expired");
            }
        }
        // Reached for a null ad or an ad that is not a BaseNativeAd. Both containers are emptied
        // and hidden so that no media from a previous ad remains.
        CASChoicesView cASChoicesView2 = adChoicesView;
        if (cASChoicesView2 != null) {
            cASChoicesView2.removeAllViews();
            cASChoicesView2.setVisibility(View.GONE);
        }
        CASMediaView cASMediaView2 = mediaView;
        if (cASMediaView2 != null) {
            cASMediaView2.removeAllViews();
            cASMediaView2.setVisibility(View.GONE);
        }
    }
}
