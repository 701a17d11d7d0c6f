/*
 * Adapts the Kidoz rewarded ad to the agent base in the same way as the interstitial adapter. It
 * loads with a fresh watcher, keeps the delivered ad, registers the watcher and shows from
 * onActivityChanged. It also passes the reward callback to the base class through
 * markClosePending.
 */
package ads.kidoz;

import android.app.Activity;

import com.kidoz.sdk.api.ads.fullscreen.rewarded.RewardedAd;
import com.kidoz.sdk.api.ads.fullscreen.rewarded.RewardedAdCallback;
import com.kidoz.sdk.api.general.KidozError;

import app.ads.core.AdAgent;

public final class RewardedAdapter extends AdAgent implements RewardedAdCallback {
    public RewardedAd ad;
    public ActivityWatcher watcher;

    public RewardedAdapter() {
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
        RewardedAd.load(activity, this);
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        RewardedAd ad = this.ad;
        // The ad must exist and report itself loaded. Otherwise the show fails as not ready
        // instead of calling show.
        if (ad != null && ad.isLoaded()) {
            ad.show();
        } else {
            onShowFailedNotReady();
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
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
    public final void onAdShown(RewardedAd ad) {
        onAdShown();
    }

    @Override
    public final void onAdClosed(RewardedAd ad) {
        onAdClosed();
    }

    @Override
    public final void onAdFailedToShow(KidozError error) {
        // A null error still produces an Exception, with a null message.
        onShowFailed(new Exception(error != null ? error.getMessage() : null));
    }

    @Override
    public final void onRewardReceived() {
        // Receiving the reward is passed on as markClosePending, not as a separate reward call.
        markClosePending();
    }
}
