/*
 * Records how the house-ad list fetch ended in the shared static AdController.adState.
 */
package app.support;

import ads.callbacks.AdEventMarker;
import app.ads6.AdController;
import app.listeners.PromoteListener;

/**
 * Told how the house-ad list fetch ended: a stored list lets AdController show house
 * interstitials (state 2), a failure sends it to the fallback path (state 0).
 */
public final class PromoteCallback implements PromoteListener, AdEventMarker {
    @Override
    public void onSuccess() {
        // The last callback to run wins, so a later error turns state 2 back into 0.
        AdController.adState = 2;
    }

    @Override
    public void onError(String message) {
        AdController.adState = 0;
    }
}
