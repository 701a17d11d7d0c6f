/*
 * Base for banner agents whose ad is a View. applyNetInfo takes the manager's AdSize2 and maps its
 * largest standard fit to sizeType, which createLayoutParams turns into pixel dimensions. isReady
 * also requires a view, and AdAgent.handleError treats banners with a live session differently.
 * Closing, activity changes and shows are no-ops, and the base requestLoad reports success at
 * once.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.EmptySuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.concurrent.atomic.AtomicBoolean;

import errors.AdException;

import app.ads.api.AdSize2;
import ads.core.AdAgentHost;

import util.ArgChecks;

import org.json.JSONException;

public abstract class BannerAdBase extends AdAgent {
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * -1 until applyNetInfo maps a standard size; read by createLayoutParams.
     */
    public int sizeType = -1;
    public AdSize2 adSize;

    @Override
    @MainThread
    public void onDestroy(@Nullable Object adInstance) {
        if (adInstance instanceof View) {
            ViewParent parent = ((View)adInstance).getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            if (group != null) {
                // The view removed is this agent's getAdView(), taken from the parent of
                // adInstance.
                group.removeView(this.getAdView());
                this.logDebug("View removed from parent on Destroy");
            }
        }
    }

    @Override
    @WorkerThread
    public boolean isReady() {
        // Example: state 3 with a null ad view is still not ready, so onLoaded treats the load as
        // failed.
        return super.isReady() && this.getAdView() != null;
    }

    @NonNull
    public final ViewGroup.LayoutParams createLayoutParams() {
        Context ctx = this.getContext();
        AdSize2 size;

        // sizeType is the index of a standard size, -1 keeps the size given by the manager
        switch (this.sizeType) {
            // Example: sizeType 1 sizes the view as LEADERBOARD even if adSize holds a larger
            // custom size.
            case 0:
                size = AdSize2.BANNER;
                break;
            case 1:
                size = AdSize2.LEADERBOARD;
                break;
            case 2:
                size = AdSize2.MEDIUM_RECTANGLE;
                break;
            case -1:
            default:
                size = this.adSize;
        }

        // Pixel sizes come from the agent's context, which may be the application when no host
        // context exists.
        return new ViewGroup.LayoutParams(size.getWidthInPixels(ctx), size.getHeightInPixels(ctx));
    }

    @Override
    public void onAdShown() {
    }

    @EmptySuper
    @MainThread
    public void onViewShown() {
    }

    @EmptySuper
    @MainThread
    public void onViewHidden() {
    }

    @EmptySuper
    @MainThread
    public void onViewAttached() {
    }

    public BannerAdBase(@NonNull String placementId) {
        super(placementId);
        this.adSize = AdSize2.BANNER;
        ArgChecks.checkNotNull(placementId, "placementId");
    }

    @EmptySuper
    @WorkerThread
    public void onBackgroundPrepare() {
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * The banner view; an agent supplies it here or under getView().
     */
    public View getAdView() {
        // getAdView and getView call each other, so a subclass must override at least one of them
        // or a call recurses until the stack overflows.
        return getView();
    }

    @Override
    public View getView() {
        return getAdView();
    }

    @Override
    public void requestLoad() throws AdException, JSONException {
        // The default reports success at once without any network request.
        onAdLoaded();
    }

    @Override
    public final void applyNetInfo(@NonNull AdAgentHost manager, double revenue, @NonNull AgentConfig netInfo) {
        ArgChecks.checkNotNull(manager, "manager");
        ArgChecks.checkNotNull(netInfo, "netInfo");
        super.applyNetInfo(manager, revenue, netInfo);
        // A null size from the manager keeps the current adSize and sizeType.
        AdSize2 size = manager.getManager();
        if (size != null) {
            this.adSize = size;
            AdSize2 largestFit = size.findLargestFit();
            // Example: if findLargestFit returns MEDIUM_RECTANGLE, sizeType becomes 2; a fit that
            // matches none of the three keeps -1 and the exact adSize.
            this.sizeType = ArgChecks.isEqual(largestFit, AdSize2.BANNER) ? 0 : (ArgChecks.isEqual(largestFit, AdSize2.LEADERBOARD) ? 1 : (ArgChecks.isEqual(largestFit, AdSize2.MEDIUM_RECTANGLE) ? 2 : -1));
        }

    }

    @Override
    public final void onActivityChanged(@Nullable Activity activityContext) {
    }

}
