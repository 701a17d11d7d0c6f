/*
 * Adapts the Kidoz banner view to the banner base. onPrepare builds a KidozBannerView on the
 * agent's current activity, sets itself as the listener and starts loading, and onViewAttached
 * shows the view later. A successful load registers an ActivityWatcher, so destroying the activity
 * fails the ad, and SDK failures go through AdUtils.reportError. clearState releases the view and
 * unregisters the watcher.
 */
package ads.kidoz;

import android.app.Activity;
import android.view.View;

import com.kidoz.sdk.api.ads.banner.BannerAdCallback;
import com.kidoz.sdk.api.ads.banner.KidozBannerView;
import com.kidoz.sdk.api.general.KidozError;

import app.ads.core.BannerAdBase;

public final class BannerAdapter extends BannerAdBase implements BannerAdCallback {
    public ActivityWatcher watcher;
    public KidozBannerView bannerView;

    public BannerAdapter() {
        super("0");
        loading = true;
    }

    @Override
    public final void clearState() {
        super.clearState();
        // The view is passed to runSafely before the field is cleared, and the watcher is
        // unregistered so it no longer holds the activity.
        runSafely(bannerView);
        bannerView = null;
        ActivityWatcher handler = watcher;
        if (handler != null) {
            handler.unregister();
        }
        watcher = null;
    }

    @Override
    public final void onPrepare() {
        Activity activity = getActivity();
        // Created before the load starts, so it exists by the time onAdLoaded registers it.
        watcher = new ActivityWatcher(this, activity);
        KidozBannerView view = new KidozBannerView(activity);
        view.setLayoutParams(createLayoutParams());
        // Lays the view out without showing it; onViewAttached makes it visible later.
        view.setLayoutWithoutShowing();
        view.setKidozBannerListener(this);
        bannerView = view;
        view.load();
    }

    @Override
    public final void onViewAttached() {
        KidozBannerView view = bannerView;
        if (view != null) {
            view.show();
        }
    }

    @Override
    public final void onAdLoaded() {
        // A load callback arriving after clearState finds bannerView null and is ignored, so no
        // stale success is reported and no watcher starts.
        if (bannerView != null) {
            super.onAdLoaded();
            ActivityWatcher handler = watcher;
            if (handler != null) {
                handler.register();
            }
        }
    }

    @Override
    public final void onDestroy(Object ad) {
        super.onDestroy(ad);
        // Only banner views are destroyed here; other objects are left to the base class.
        if (ad instanceof KidozBannerView) {
            ((KidozBannerView) ad).destroy();
        }
    }

    @Override
    public final void requestLoad() {
        // requestLoad makes no SDK call itself; the view is built and loaded in onPrepare.
        scheduleLoad();
    }

    @Override
    public final View getView() {
        return bannerView;
    }

    @Override
    public final void onAdFailedToLoad(KidozError error) {
        // Load and show failures share the same error translation.
        AdUtils.reportError(this, error);
    }

    @Override
    public final void onAdFailedToShow(KidozError error) {
        AdUtils.reportError(this, error);
    }

    @Override
    public final void onAdImpression() {
        reportImpression();
    }

    @Override
    public final void onAdShown() {
        // A shown banner is no click: the banner base's own shown step is taken.
        super.onAdShown();
    }
}
