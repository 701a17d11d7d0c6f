/*
 * Runnable that starts an interstitial load and, once the ad loads, records the loader in the
 * owning adapter's loaders under the request's ad unit ID.
 */
package app.eldavex;

import scarrequest.AdLoadListener2;
import scarrequest.AdRequestInfo;

import scarads.InterstitialLoader;

public final class InterstitialLoadTask implements Runnable {

    public final ScarAdapter owner;
    public final InterstitialLoader loader;
    public final AdRequestInfo request;

    public InterstitialLoadTask(ScarAdapter owner, InterstitialLoader loader, AdRequestInfo request) {
        this.owner = owner;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        loader.load(new AdLoadListener2() {
            @Override
            public void onAdLoaded() {
                // The loader is recorded only after a successful load, so a failed load leaves
                // loaders unchanged.
                owner.loaders.put(request.adUnitId, loader);
            }
        });
    }
}
