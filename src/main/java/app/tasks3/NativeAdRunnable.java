/*
 * Defers one of three tasks by kind. Kind 1 turns the ad held by a NativeAdAgent into a view. It
 * wraps a NativeAd in a NativeAdAdapter, asks the adapter for a view at the agent's adSize, and
 * writes the result back onto the agent. Kind 0 and the default forward first to static methods.
 */
package app.tasks3;

import com.applovin.impl.sdk.n;
import com.inmobi.ads.controllers.d;

import app.mediation.bigo.NativeAdAgent;
import app.mediation.bigo.NativeAdAdapter;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.NativeAd;

public final class NativeAdRunnable implements Runnable {

    public final int kind;
    public final Object first;

    public NativeAdRunnable(Object impl, int kind) {
        this.kind = kind;
        this.first = impl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                n.OooOO0((n) this.first);
                return;
            case 1: {
                NativeAdAgent self = (NativeAdAgent) this.first;
                Ad ad = self.ad;
                // Only native ads are wrapped; any other ad type, or null, leaves the agent
                // unchanged.
                NativeAd nativeAd = ad instanceof NativeAd ? (NativeAd) ad : null;
                if (nativeAd != null) {
                    NativeAdAdapter adapter = new NativeAdAdapter(nativeAd);
                    // The adapter is only kept when it produced a view
                    if ((self.adView = adapter.createNativeAd(self, self.adSize)) != null) {
                        self.holder = adapter;
                    }
                }
                return;
            }
            default:
                d.OooOOo0((d) this.first);
        }
    }
}
