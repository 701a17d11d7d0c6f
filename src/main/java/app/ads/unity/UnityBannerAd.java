/*
 * Wraps a Unity Ads banner placement in the shared banner base class: requestLoad only schedules a
 * load, and onPrepare then builds a BannerView sized from sizeType, listens to it and loads it
 * under a fresh object id. Its callbacks forward clicks, loads, impressions and failures to the
 * base class.
 */
package app.ads.unity;

import android.view.View;

import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.UUID;

import app.ads.core.BannerAdBase;

public final class UnityBannerAd extends BannerAdBase implements BannerView.IListener {

    public UnityBannerAd(String placementId) {
        super(placementId);
        // Starts in the loading state as soon as the object exists, before any load is scheduled.
        loading = true;
    }

    public BannerView bannerView;

    /** Ties a load to its show. */
    public String objectId;

    @Override
    public final void clearState() {
        super.clearState();
        // The view is handed to runSafely before the field is cleared, so getView returns null
        // afterwards.
        runSafely(bannerView);
        bannerView = null;
    }

    @Override
    public final void onDestroy(Object obj) {
        super.onDestroy(obj);
        // Only BannerView instances are destroyed here; any other object gets just the base class
        // handling.
        if (obj instanceof BannerView) {
            ((BannerView) obj).destroy();
        }
    }

    @Override
    public final void onPrepare() {
        UnityBannerSize bannerSize;
        // 1: leaderboard, 2: medium rectangle, anything else: standard banner
        switch (sizeType) {
            case 1:
                bannerSize = UnityBannerSize.Companion.getLeaderboard();
                break;
            case 2:
                // Medium rectangle is built as an explicit 300 by 250 size instead of a companion
                // preset.
                bannerSize = new UnityBannerSize(300, 250);
                break;
            default:
                bannerSize = UnityBannerSize.Companion.getStandard();
                break;
        }
        BannerView v = new BannerView(getContext(), placementId, bannerSize);
        // The field is set before the listener and load, so getView already returns the view while
        // it loads.
        bannerView = v;
        v.setListener(this);
        // A new id is made on each prepare, so each load carries its own object id in its load
        // options.
        objectId = UUID.randomUUID().toString();

        UnityAdsLoadOptions options = new UnityAdsLoadOptions();
        options.setObjectId(objectId);
        v.load(options);
    }

    @Override
    public final void requestLoad() {
        scheduleLoad();
    }

    @Override
    public final View getView() {
        return bannerView;
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
        onAdClicked();
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        // The failed view is released and dropped before the error is reported, so getView returns
        // null from then on.
        runSafely(this.bannerView);
        this.bannerView = null;
        if (errorInfo == null) {
            notifyError(0, -1, "Unknown error");
            return;
        }

        BannerErrorCode errorCode = errorInfo.errorCode;
        // No fill maps to the shared code 3; any other failure, like a null errorInfo above, is
        // reported as code 0 with a message.
        if (errorCode == BannerErrorCode.NO_FILL) {
            notifyErrorCode(3);
        } else {
            notifyError(0, -1, errorInfo.errorMessage);
        }
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {

    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        onAdLoaded();
    }

    @Override
    public final void onBannerShown(BannerView bannerView) {
        reportImpression();
    }
}
