/*
 * Copies the text, rating and icon fields of an OooOO0O_2 native ad into the BaseNativeAd fields,
 * then binds the ad to a host layout in populateAdView. The views made by createMediaView and
 * createAdChoicesView are looked up again as the first children of the layout's slots. destroy
 * unregisters the views and clears the ad.
 */
package app.vungle.bidding;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vungle.ads.OooOO0O_2;

import java.util.ArrayList;

import app.ads.core.BaseNativeAd;

import nativead2.NativeAdLayout2;

import display.DisplayUtils;

import media.MediaView;

public final class VungleNativeAdMapper extends BaseNativeAd {

  public OooOO0O_2 nativeAd;

  public VungleNativeAdMapper(OooOO0O_2 ad) {
    nativeAd = ad;
    String headline = ad.getAdTitle();
    // An empty string becomes null, so an empty title counts as absent; body, call to action and
    // advertiser follow the same rule.
    this.headline = headline.length() == 0 ? null : headline;
    String body = ad.getAdBodyText();
    this.body = body.length() == 0 ? null : body;
    String callToAction = ad.getAdCallToActionText();
    this.callToAction = callToAction.length() == 0 ? null : callToAction;
    this.starRating = ad.getAdStarRating();
    String advertiser = ad.getAdSponsoredText();
    this.advertiser = advertiser.length() == 0 ? null : advertiser;
    String imageUrl = ad.getAppIcon();
    // The icon URI is parsed only when the icon string is non-empty, so an empty string gives a
    // null iconUri.
    this.iconUri = (imageUrl.length() == 0 ? null : imageUrl) != null ? Uri.parse(
        imageUrl) : null;
    this.cacheTime = 0;
  }

  @Override public final View createAdChoicesView(Context context) {
    FrameLayout container = new FrameLayout(context);
    // The options container is 20 density-independent pixels square; at a density of 2.0 that is
    // 40 by 40 pixels after rounding.
    int size = DisplayUtils.roundToInt(
        20 * context.getResources().getDisplayMetrics().density);
    container.setLayoutParams(new ViewGroup.LayoutParams(size, size));
    return container;
  }

  @Override public final View createMediaView(Context context) {
    return new MediaView(context);
  }

  @Override public final void populateAdView(NativeAdLayout2 view) {
    OooOO0O_2 ad = nativeAd;
    // Fails after destroy, once nativeAd has been cleared.
    if (ad == null) throw new UnsupportedOperationException();

    // An ad that reports it cannot play throws instead of being bound.
    if (!ad.canPlayAd()) throw new IllegalStateException();

    MediaView media = null;
    ViewGroup container = view.getMediaView();
    if (container != null) {
      View imageOrMedia = container.getChildAt(0);
      if (imageOrMedia instanceof MediaView) media = (MediaView) imageOrMedia;
    }
    // Without a MediaView as the first child of the media slot, a new detached one is made so that
    // registration still receives a media view.
    if (media == null) {
      media = new MediaView(view.getContext());
    }
    ArrayList<View> clickables = view.getClickableViews();
    // The media view is added to the clickable list that is passed to registration.
    clickables.add(media);

    FrameLayout optionView = null;
    ViewGroup adChoicesView = view.getAdChoicesView();
    if (adChoicesView != null) {
      View adChoices = adChoicesView.getChildAt(0);
      if (adChoices instanceof FrameLayout) optionView = (FrameLayout) adChoices;
    }
    // When the options slot holds a FrameLayout, that frame is passed first; otherwise the layout
    // itself is.
    ad.registerViewForInteraction(
        optionView == null ? view : optionView,
        media,
        view.getIconView(),
        clickables
    );
  }

  @Override public final void destroy() {
    var ad = nativeAd;
    if (ad != null) ad.unregisterView();
    // Clearing the field makes a second destroy call do nothing.
    nativeAd = null;
  }
}
