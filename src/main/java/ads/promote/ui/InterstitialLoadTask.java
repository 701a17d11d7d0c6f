/*
 * Deferred status report for an InterstitialDialog, posted 500 ms after its constructor loads the
 * ads. A non-empty list fires onInterstitialAdLoaded; a null or empty list fires
 * onInterstitialAdFailed.
 */
package ads.promote.ui;

import ads.callbacks.InterstitialAdListener2;

public final class InterstitialLoadTask implements Runnable {
    public final InterstitialDialog dialog;

    public InterstitialLoadTask(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs. One attached after construction but before the
        // delay ends still receives the report, and with none attached nothing happens.
        InterstitialDialog dialog = this.dialog;
        if (dialog.adItems != null && !dialog.adItems.isEmpty()) {
            InterstitialAdListener2 interstitialAdListener = dialog.listener;
            if (interstitialAdListener != null) {
                interstitialAdListener.onInterstitialAdLoaded();
            }

        } else {
            InterstitialAdListener2 interstitialAdListener2 = dialog.listener;
            if (interstitialAdListener2 != null) {
                interstitialAdListener2.onInterstitialAdFailed("Ad Loaded, but data base of ad wrong ! please check your file.");
            }
        }
    }
}
