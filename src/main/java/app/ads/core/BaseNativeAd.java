/*
 * Holds a native ad's assets (texts, icon, main image, rating, store, price) as public fields that
 * a subclass fills in and the overriding getters return. createNativeAd wraps the ad in a
 * NativeAdLayout2 built on the application context, lays it out for the given size and reports the
 * load to the agent. If any step fails, it reports the error to the agent, destroys the ad and
 * returns null. createMediaView builds an ImageView from the main image, preferring a ready
 * drawable over a URI.
 */
package app.ads.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.cas.AppUtilsKt;

import app.ads.api.AdSize2;
import nativead2.NativeAd2;
import nativead2.NativeAdLayout2;

import util.ArgChecks;
import ad.network.AdSizeHelper;

public abstract class BaseNativeAd extends NativeAd2 {
    public float aspectRatio = 1.7777778F;
    public String adLabel = "Ad";
    public String advertiser;
    public String headline;
    public String body;
    public String callToAction;
    public Drawable iconDrawable;
    public Uri iconUri;
    public String domain;
    public Double starRating;
    public String store;
    public String price;
    public int cacheTime = 120;
    public Uri mainImageUri;
    public Drawable mainImageDrawable;
    public boolean hasVideo;

    @Nullable
    @MainThread
    public View createMediaView(@NonNull Context context) {
        // A ready drawable wins; the URI is used only when no drawable is set.
        final Drawable drawable = this.mainImageDrawable;
        if (drawable != null) {
            ImageView img = new ImageView(context);
            img.setImageDrawable(drawable);
            return img;
        }
        final Uri uri = this.mainImageUri;
        ImageView view2;
        if (uri != null) {
            view2 = new ImageView(context);
            // The URI branch hands the image to loadImage for this ImageView.
            AppUtilsKt.loadImage(uri, view2);
        } else {
            // With neither a drawable nor a URI there is no media view, and null is returned.
            view2 = null;
        }

        return view2;
    }

    @Nullable
    @MainThread
    public View createAdChoicesView(@NonNull Context context) {
        return null;
    }

    /**
     * Default only checks the argument; subclasses bind their assets to the layout here.
     */
    @MainThread
    public void populateAdView(@NonNull NativeAdLayout2 viewWrapper) {
        ArgChecks.checkNotNull(viewWrapper, "view");
    }

    @Override
    @MainThread
    public void destroy() {
    }

    @MainThread
    @Nullable
    public final NativeAdLayout2 createNativeAd(@NonNull AdAgent requestAgent, @NonNull AdSize2 size) {
        ArgChecks.checkNotNull(requestAgent, "agent");
        ArgChecks.checkNotNull(size, "size");

        final NativeAdLayout2 wrapper;

        try {
            // The application context is used, so the layout never holds an activity.
            Context wrappedContext = requestAgent.getContext().getApplicationContext();
            ArgChecks.checkNotNullExpressionValue(wrappedContext, "agent.context.applicationContext");
            wrapper = new NativeAdLayout2(wrappedContext);
            AdSizeHelper.applyNativeAdLayout(wrapper, this, size);
            // The layout keeps only a weak reference to this ad, so the layout does not keep it
            // reachable.
            wrapper.setPendingAd(new WeakReference<>(this));
            // Success is reported only after layout and binding have finished without throwing.
            requestAgent.onAdLoaded();
        } catch (Throwable e) {
            // Any failure is reported as error 0 with sub-code -1; a null exception message makes
            // LoadErrorTask use the default text for code 0.
            requestAgent.notifyError(0, -1, e.getMessage());

            try {
                this.destroy();
                return null;
            } catch (Throwable e2) {
                // A failing destroy is logged and swallowed, so the caller always gets null on
                // this path.
                requestAgent.logError("Destroy Native content failed: " + e2);
                return null;
            }
        }

        return wrapper;
    }

    @Nullable
    @Override
    public final String getPrice() {
        return this.price;
    }

    @Nullable
    @Override
    public final String getAdLabel() {
        return this.adLabel;
    }

    @Nullable
    @Override
    public final String getAdvertiser() {
        return this.advertiser;
    }

    @Nullable
    @Override
    public final String getBody() {
        return this.body;
    }

    @Nullable
    @Override
    public final String getHeadline() {
        return this.headline;
    }

    @Nullable
    @Override
    public final String getCallToAction() {
        return this.callToAction;
    }

    @Nullable
    @Override
    public final Drawable getIconDrawable() {
        return this.iconDrawable;
    }

    @Nullable
    @Override
    public final Uri getIconUri() {
        return this.iconUri;
    }

    @Nullable
    @Override
    public final String getDomain() {
        return this.domain;
    }

    @Nullable
    @Override
    public final Double getStarRating() {
        return this.starRating;
    }

    @Nullable
    @Override
    public final String getStore() {
        return this.store;
    }
}
