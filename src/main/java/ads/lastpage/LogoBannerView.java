/*
 * Native ad content built from TestAdData, used by the last-page banner. It fills headline, body,
 * a fixed "Details" action and optional icon and image URIs. It supplies a center-cropped media
 * view and a small logo as the ad-choices view.
 */
package ads.lastpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.smithtommy.tvdemocode.R;

import app.ads.api.TestAdData;

import app.ads.core.BaseNativeAd;

import util.ArgChecks;

public final class LogoBannerView extends BaseNativeAd {

    public LogoBannerView(@NonNull TestAdData adMobAd, @Nullable String cta) {
        ArgChecks.checkParameter(adMobAd, "content");

        // The second argument, when non-null, replaces the content headline.
        headline = cta == null ? adMobAd.getHeadline() : cta;
        body = adMobAd.getAdText();
        callToAction = "Details";
        // Icon and main image URIs are set only for non-empty URL strings; otherwise they keep
        // their default values.
        if (adMobAd.getIconUrl().length() > 0) {
            iconUri = Uri.parse(adMobAd.getIconUrl());
        }

        if (adMobAd.getImageUrl().length() > 0) {
            mainImageUri = Uri.parse(adMobAd.getImageUrl());
        }
        // cacheTime is set to 0.
        this.cacheTime = 0;
    }

    @NonNull
    @Override
    public final View createMediaView(@NonNull Context context) {
        // Only an ImageView media view is switched to CENTER_CROP; any other view is returned
        // unchanged.
        View adView = super.createMediaView(context);
        if (adView instanceof ImageView) {
            ((ImageView) adView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return adView;
    }

    @Override
    public final View createAdChoicesView(@NonNull Context context) {
        Drawable logoDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.cas_logo_short, context.getTheme());
        if (logoDrawable != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            ImageView logoView = new ImageView(context);
            logoView.setImageDrawable(logoDrawable);
            logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            ArgChecks.checkNotNull(metrics, "metrics");
            float density = metrics.density;
            // The logo is 16 × 10 dp rounded to pixels, e.g. density 3.0 gives 48 × 30 px.
            logoView.setLayoutParams(new FrameLayout.LayoutParams((int) (16 * density + 0.5f), (int) (10 * density + 0.5f)));
            return logoView;
        }
        // If the drawable cannot be loaded, no ad-choices view is supplied.
        return null;
    }
}
