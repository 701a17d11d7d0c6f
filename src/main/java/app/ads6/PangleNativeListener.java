/*
 * Handles clicks on a Pangle native ad: it counts the click, hides the native_pangle_layout
 * container and asks PangleAds to load a new native ad.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.smithtommy.tvdemocode.R;

public final class PangleNativeListener implements PAGNativeAdInteractionListener {

    public final Activity activity;

    public PangleNativeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
        // Looked up from the activity on each click, since only the activity is stored.
        FrameLayout nativeLayout = activity.findViewById(R.id.native_pangle_layout);
        PangleAds.recordClick(activity, "native");

        nativeLayout.setVisibility(View.GONE);

        PangleAds.loadNative(activity);
    }

    @Override
    public void onAdDismissed() {
    }
}
