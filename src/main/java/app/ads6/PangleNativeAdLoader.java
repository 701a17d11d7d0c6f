/*
 * Builds the Pangle native ad view after a load succeeds. The pangle_native_ad layout is inflated
 * and filled with the title, description, icon, button and media from the ad data. Its clickable
 * parts are then registered with the SDK. Finally it is swapped into the native_pangle_layout
 * container that PangleAds.loadNative hid. On error the native failure handler may run.
 */
package app.ads6;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppConfig;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;

public final class PangleNativeAdLoader implements PAGNativeAdLoadListener {
    public final Activity activity;

    public PangleNativeAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd pAGNativeAd) {
        PAGInterstitialAd interstitialAd = PangleAds.interstitialAd;
        PAGNativeAdData nativeAdData = pAGNativeAd.getNativeAdData();
        final Activity activity = this.activity;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.native_pangle_layout);

        // Inflated with a null root, so the view takes no layout parameters from a parent until it
        // is added to the container at the end.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.pangle_native_ad, null);
        final TextView textView = (TextView) inflate.findViewById(R.id.ad_title);
        final TextView textView2 = (TextView) inflate.findViewById(R.id.ad_desc);
        final ImageView imageView = (ImageView) inflate.findViewById(R.id.ad_icon);
        final Button button = (Button) inflate.findViewById(R.id.creative_btn);
        FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(R.id.ad_video);
        FrameLayout frameLayout3 = (FrameLayout) inflate.findViewById(R.id.ad_logo_view);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.ad_dislike);

        textView.setText(nativeAdData.getTitle());
        textView2.setText(nativeAdData.getDescription());
        PAGImageItem icon = nativeAdData.getIcon();
        // The icon is loaded with Glide only when both the item and its URL exist; otherwise the
        // icon view keeps what the layout gives it.
        if (!(icon == null || icon.getImageUrl() == null)) {
            com.bumptech.glide.Glide.getRetriever(activity).get(activity).load(icon.getImageUrl()).into(imageView);
        }
        button.setText(nativeAdData.getButtonText());
        // AppConfig.buttonColor must be a string Color.parseColor accepts, such as "#FF0000";
        // anything else throws IllegalArgumentException before the view is added.
        button.setBackgroundColor(Color.parseColor(AppConfig.buttonColor));
        // The SDK's logo view is added at wrap-content size in both directions (-2, -2).
        frameLayout3.addView((ImageView) nativeAdData.getAdLogoView(), new RelativeLayout.LayoutParams(-2, -2));
        View mediaView = nativeAdData.getMediaView();
        // The media view is added only if it exists and has no parent yet, since a view can belong
        // to only one parent.
        if (!(mediaView == null || mediaView.getParent() != null)) {
            frameLayout2.addView(mediaView);
        }

        ViewGroup adView = (ViewGroup) inflate;
        // Title, icon and button are registered as click areas, the button alone as the creative
        // area and ad_dislike as the dislike control, and PangleNativeListener receives the
        // interaction events.
        java.util.List<View> clickViews = new ArrayList<View>();
        clickViews.add(adView.findViewById(R.id.creative_btn));
        clickViews.add(adView.findViewById(R.id.ad_icon));
        clickViews.add(adView.findViewById(R.id.ad_title));
        java.util.List<View> creativeViews = new ArrayList<View>();
        creativeViews.add(adView.findViewById(R.id.creative_btn));
        ImageView dislikeView = adView.findViewById(R.id.ad_dislike);
        pAGNativeAd.registerViewForInteraction(adView, clickViews, creativeViews, dislikeView, new PangleNativeListener(activity));

        frameLayout.removeAllViews();
        frameLayout.setVisibility(View.VISIBLE);
        // Any existing parent is removed first, because addView rejects a view that already has
        // one.
        ViewGroup viewGroup = (ViewGroup) inflate.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(inflate);
        }
        inflate.setVisibility(View.VISIBLE);
        frameLayout.addView(inflate);
    }

    @Override
    public final void onError(int i, String str) {
        PAGInterstitialAd interstitialAd = PangleAds.interstitialAd;
        // Fallback type 7 skips the failure handler; in either case the container stays hidden
        // from loadNative.
        if (AppConfig.nativeFallbackType != 7) {
            AdFailureHandler.onNativeFailed(this.activity);
        }
    }
}
