/*
 * Packs one of three deferred actions into a Runnable so it can be posted and run later. kind
 * picks the action and fixes which types target and payload must hold. Kind 0 hands a Location to
 * LocationManagerCompat.OooO00o, kind 1 hands a Runnable to f.OooO00o, and any other value reports
 * a banner load failure.
 */
package app.location;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import com.applovin.impl.sdk.utils.f;

import ads.core.AdSession;
import ads.display.BannerRefresher;

import app.ads.core.BannerAdBase;

import util.ArgChecks;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; values other than 0 and 1 all take the banner-failure path.
     */
    public final int kind;
    public final Object target;
    /**
     * Its runtime type must match kind, or run throws ClassCastException on the cast.
     */
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.OooO00o((Consumer) this.target, (Location) this.payload);
                return;
            case 1:
                f.OooO00o((f) this.target, (Runnable) this.payload);
                return;
            // The session is told of the failure before the refresher's own onLoadFailed runs,
            // both with the same controller2 unit.
            default:
                BannerRefresher bannerRefresher = (BannerRefresher) this.target;
                Throwable error = (Throwable) this.payload;
                ArgChecks.checkNotNull(bannerRefresher, "this$0");
                ArgChecks.checkNotNull(error, "$e");
                AdSession adSession = bannerRefresher.session;
                BannerAdBase bannerAdBase = bannerRefresher.controller2;
                adSession.onUnitFailed(bannerAdBase, error);
                bannerRefresher.onLoadFailed(bannerAdBase);
                return;
        }
    }
}
