// Stand-in for the Google native-ad template view: paints its style and shows the ad's headline; a tap is the ad's click.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import templates.NativeTemplateStyle;

public class TemplateView extends FrameLayout {
    private final TextView headline;
    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
        setOnClickListener(v -> {
            if (nativeAd != null) {
                nativeAd.performClick();
            }
        });
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        if (styles.backgroundColorDrawable != null) {
            setBackground(styles.backgroundColorDrawable);
        }
        if (styles.primaryTextColor != 0) {
            headline.setTextColor(styles.primaryTextColor);
        }
    }

    public NativeTemplateStyle getStyles() {
        return styles;
    }

    /**
     * Only the headline is filled in here; Google's template also fills the body, call-to-action,
     * icon and media views and registers them with a NativeAdView.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        headline.setText(ad.getHeadline());
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public TextView getHeadlineView() {
        return headline;
    }
}
