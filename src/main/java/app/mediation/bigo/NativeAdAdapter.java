/*
 * Wraps a Bigo native ad so the shared native-ad base can render it. The constructor copies the
 * title, description, call-to-action, advertiser line, video flag and icon presence into inherited
 * fields. The two create methods build the SDK's media and ad-options views, and populateAdView
 * tags the layout's asset views and registers them with the SDK ad. populateAdView finds those SDK
 * views as the first child of the layout's media and ad-choices containers, so the views the
 * create methods return must be placed there. destroy releases the SDK ad and nulls the field,
 * after which populateAdView throws.
 */
package app.mediation.bigo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.core.BaseNativeAd;

import nativead2.NativeAdLayout2;

import display.DisplayUtils;

import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.api.NativeAd;

import util.ArgChecks;

public final class NativeAdAdapter extends BaseNativeAd {

    /**
     * Holds the SDK ad until destroy sets it to null; populateAdView checks this field before
     * using it.
     */
    public NativeAd nativeAd;

    public NativeAdAdapter(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headline = nativeAd.getTitle();
        body = nativeAd.getDescription();
        callToAction = nativeAd.getCallToAction();

        // The advertiser text prefers a non-empty warning, then a non-empty advertiser name; if
        // both are empty, advertiser stays null.
        String warning = nativeAd.getWarning();
        ArgChecks.checkValueNotNull(warning, "warning");
        String adAdvertiser = null;
        if (!warning.isEmpty()) {
            adAdvertiser = nativeAd.getWarning();
        } else {
            String advertiserName = nativeAd.getAdvertiser();
            if (!advertiserName.isEmpty()) {
                adAdvertiser = advertiserName;
            }
        }
        advertiser = adAdvertiser;
        hasVideo = nativeAd.getCreativeType() == NativeAd.CreativeType.VIDEO;
        // Only a transparent placeholder is set to signal that an icon exists; no image is loaded
        // here, and the layout's icon view is handed to registerViewForInteraction instead.
        if (nativeAd.hasIcon()) {
            iconDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        cacheTime = 0;
    }

    @Override
    public final void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
    }

    @Override
    public final View createMediaView(Context context) {
        return new MediaView(context);
    }

    @Override
    public final View createAdChoicesView(Context context) {
        AdOptionsView adOptionsView = new AdOptionsView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Makes a 20 dp square in pixels; for example, density 2.75 gives 20 × 2.75 = 55 px on
        // each side.
        int intSizeInPx = DisplayUtils.roundToInt(20F * density);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(intSizeInPx, intSizeInPx);
        adOptionsView.setLayoutParams(layoutParams);
        return adOptionsView;
    }

    @Override
    public final void populateAdView(NativeAdLayout2 adView) {
        ArgChecks.checkParameterNotNull(adView, "view");
        NativeAd clientAd = nativeAd;
        // Using the adapter after destroy throws UnsupportedOperationException, and an expired ad
        // throws IllegalStateException; both checks run before any view is touched.
        if (clientAd == null) throw new UnsupportedOperationException();
        if (clientAd.isExpired()) throw new IllegalStateException();

        View headlineView = adView.getHeadlineView();
        if (headlineView != null) {
            // Each asset view that exists gets a fixed integer tag for its role; a view the layout
            // lacks is skipped.
            headlineView.setTag(Integer.valueOf(2));
        }
        View bodyView = adView.getBodyView();
        if (bodyView != null) {
            bodyView.setTag(Integer.valueOf(6));
        }
        View callToActionView = adView.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setTag(Integer.valueOf(7));
        }
        View advertiserView = adView.getAdvertiserView();
        if (advertiserView != null) {
            String warning = clientAd.getWarning();
            ArgChecks.checkValueNotNull(warning, "ad.warning");
            // With a non-empty warning the tag is 8, otherwise 10, matching whichever text the
            // constructor put into advertiser.
            int tagValue = warning.isEmpty() ? 10 : 8;
            advertiserView.setTag(Integer.valueOf(tagValue));
        }

        ViewGroup mediaViewGroup = adView.getMediaView();
        // An empty container returns null from getChildAt(0), and a child of the wrong type fails
        // instanceof, so the SDK receives null rather than a failed cast.
        View view = mediaViewGroup != null ? mediaViewGroup.getChildAt(0) : null;
        MediaView mediaView = view instanceof MediaView ? (MediaView) view : null;

        ViewGroup adChoiceViewGroup = adView.getAdChoicesView();
        View adChoiceView = adChoiceViewGroup != null ? adChoiceViewGroup.getChildAt(0) : null;
        AdOptionsView adOptionsView = adChoiceView instanceof AdOptionsView
                ? (AdOptionsView) adChoiceView : null;

        clientAd.registerViewForInteraction(
                adView,
                mediaView,
                adView.getIconView(),
                adOptionsView,
                adView.getClickableViews()
        );
    }
}
