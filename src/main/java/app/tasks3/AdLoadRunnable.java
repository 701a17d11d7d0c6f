/*
 * Packs a kind code and up to three arguments so one Runnable class can carry either of two
 * deferred calls, chosen only when run() executes. Kind 0 forwards the three arguments to
 * t.OooO0O0; any other kind treats them as a load request, its loader and a config store.
 */
package app.tasks3;

import android.content.Context;

import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.sdk.t;

import adload.AdLoader;
import app.network.ConfigStore;

public final class AdLoadRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The target becomes first, then arg1 and arg2; kind comes last in this constructor.
     */
    public AdLoadRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = arg1;
        this.third = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                t.OooO0O0((t) this.first, (e) this.second, (Context) this.third);
                return;
            default: {
                // Every kind other than 0 lands here, so the arguments must be an
                // AdLoader.Request, an AdLoader and a ConfigStore in that order, or the casts
                // throw ClassCastException.
                AdLoader.Request request = (AdLoader.Request) this.first;
                AdLoader loader = (AdLoader) this.second;
                ConfigStore store = (ConfigStore) this.third;
                loader.loadAd(request.adUnit, request.listener, store);
            }
        }
    }
}
