/*
 * Runs a banner load; unlike the interstitial and rewarded tasks, it passes no listener and
 * records nothing in the adapter.
 */
package app.eldavex;

import scarads.BannerLoader;

public final class BannerLoadTask implements Runnable {

    public final BannerLoader loader;

    public BannerLoadTask(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.load(null);
    }

}
