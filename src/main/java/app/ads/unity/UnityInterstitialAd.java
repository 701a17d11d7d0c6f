/*
 * Runs a Unity Ads interstitial through the shared ad agent lifecycle: onPrepare loads the
 * placement under a freshly generated object id, and onActivityChanged later shows it in the given
 * activity with that same id. The load and show callbacks turn Unity results into the base class's
 * loaded, shown, clicked, closed and error notifications.
 */
package app.ads.unity;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.UUID;

import app.ads.core.AdAgent;

import util.ArgChecks;

import kotlin.text.StringsKt;

public final class UnityInterstitialAd extends AdAgent implements IUnityAdsLoadListener, IUnityAdsShowListener {

    /** Ties a load to its show. */
    public String objectId;

    public UnityInterstitialAd(String placementId) {
        super(placementId);
    }

    @Override
    public final void onPrepare() {
        // Regenerated on each prepare; the show in onActivityChanged reuses whatever id the latest
        // load stored.
        objectId = UUID.randomUUID().toString();
        UnityAdsLoadOptions options = new UnityAdsLoadOptions();
        options.setObjectId(objectId);
        UnityAds.load(placementId, options, this);
    }

    @Override
    public final void requestLoad() {
        scheduleLoad();
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        // A finishing activity gets no show call; the failure is reported instead.
        if (activity.isFinishing()) {
            onShowFailed(new Error("Target activity is finishing"));
            return;
        }
        UnityAdsShowOptions options = new UnityAdsShowOptions();
        options.setObjectId(objectId);
        UnityAds.show(activity, placementId, options, this);
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        onAdLoaded();
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String errorMessage) {
        // Unity load errors map to shared codes: no fill 3, timeout 2, invalid argument 6 with
        // Unity's message, initialization failure 0 with a fixed message, anything else 0 with
        // Unity's message.
        if (error == UnityAds.UnityAdsLoadError.NO_FILL) {
            notifyErrorCode(3);
        } else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT) {
            notifyError(6, -1, errorMessage);
        } else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED) {
            notifyError(0, -1, "Not initialized");
        } else if (error == UnityAds.UnityAdsLoadError.TIMEOUT) {
            notifyErrorCode(2);
        } else {
            notifyError(0, -1, errorMessage);
        }
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
        onAdClicked();
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        onAdShown();
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState showCompletionState) {
        // Only a completed show marks the close as pending; any other completion state goes
        // straight to onAdClosed.
        if (showCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            markClosePending();
        }
        onAdClosed();
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // Failures for another placement, or with a null error or message, are ignored.
        if (!ArgChecks.matches(placementId, this.placementId)) return;
        if (error == null || message == null) return;
        // Timeout and internal errors are dropped without any notification.
        if (error == UnityAds.UnityAdsShowError.TIMEOUT || error == UnityAds.UnityAdsShowError.INTERNAL_ERROR) {
            return;
        }
        if (error == UnityAds.UnityAdsShowError.NO_CONNECTION) {
            onShowFailed(new Error(message));
        } else if (StringsKt.indexOf(message, "Show Invocation Timeout", 0, false) < 0) {
            onShowFailed(new Exception(message));
        }
    }
}
