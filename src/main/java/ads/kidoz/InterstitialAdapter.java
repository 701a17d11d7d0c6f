/*
 * Adapts the Kidoz interstitial ad to the agent base. requestLoad creates a watcher for the
 * current activity and asks InterstitialAd to load, with this adapter as the callback. onAdLoaded
 * keeps the delivered ad, reports success and registers the watcher. onActivityChanged shows the
 * ad, and the SDK's shown, closed and failure events are forwarded to the base class.
 */
package ads.kidoz;

import android.app.Activity;

import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd;
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAdCallback;
import com.kidoz.sdk.api.general.KidozError;

import app.ads.core.AdAgent;

public final class InterstitialAdapter extends AdAgent implements InterstitialAdCallback {
    public InterstitialAd ad;
    public ActivityWatcher watcher;

    public InterstitialAdapter() {
        super("0");
        loading = true;
    }

    @Override
    public final void clearState() {
        super.clearState();
        this.ad = null;
        ActivityWatcher handler = this.watcher;
        if (handler != null) {
            handler.unregister();
        }
        this.watcher = null;
    }

    @Override
    public final boolean isReady() {
        // Besides the base class checks, the adapter is ready only once the SDK has delivered an
        // ad.
        return super.isReady() && this.ad != null;
    }

    @Override
    public final void requestLoad() {
        Activity activity = getActivity();
        // Created before loading so the load callback can register it.
        watcher = new ActivityWatcher(this, activity);
        InterstitialAd.load(activity, this);
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        InterstitialAd ad = this.ad;
        // The ad must exist and report itself loaded. Otherwise the show fails as not ready
        // instead of calling show.
        if (ad != null && ad.isLoaded()) {
            ad.show();
        } else {
            onShowFailedNotReady();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Stored before onAdLoaded so isReady is already true while the base class reacts to the
        // load.
        this.ad = ad;
        onAdLoaded();
        ActivityWatcher handler = this.watcher;
        if (handler != null) {
            handler.register();
        }
    }

    @Override
    public final void onAdFailedToLoad(KidozError error) {
        AdUtils.reportError(this, error);
    }

    @Override
    public final void onAdImpression() {
        reportImpression();
    }

    @Override
    public final void onAdShown(InterstitialAd ad) {
        onAdShown();
    }

    @Override
    public final void onAdClosed(InterstitialAd ad) {
        onAdClosed();
    }

    @Override
    public final void onAdFailedToShow(KidozError error) {
        // A null error still produces an Exception, with a null message.
        onShowFailed(new Exception(error != null ? error.getMessage() : null));
    }
}
