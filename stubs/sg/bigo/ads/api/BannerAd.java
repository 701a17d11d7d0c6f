// Stand-in for a Bigo banner: its view reports the impression once attached to a window and a click when tapped.
package sg.bigo.ads.api;

import android.view.View;
import android.widget.FrameLayout;

import sg.bigo.ads.BigoAdSdk;

public class BannerAd extends Ad {
    public final AdSize size;
    private View view;

    BannerAd(String slotId, AdSize size) {
        super(slotId);
        this.size = size;
    }

    public View adView() {
        if (view == null) {
            view = new FrameLayout(BigoAdSdk.appContext);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // This fires on every attach, with no check that the view is visible, while
                    // the Bigo SDK counts an impression only when the ad is seen.
                    if (listener != null) {
                        listener.onAdImpression();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }
}
