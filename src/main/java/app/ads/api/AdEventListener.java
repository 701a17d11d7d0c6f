/*
 * Receives ad lifecycle callbacks on the main thread. Display, completion, close and error must be
 * implemented, while click, load and impression default to doing nothing.
 */
package app.ads.api;

import androidx.annotation.MainThread;

public interface AdEventListener {

    @MainThread
    void onAdDisplayed();

    @MainThread
    void onComplete();

    @MainThread
    default void onAdClicked(AdInfo2 info) {
    }

    @MainThread
    default void onAdLoaded(AdInfo2 info) {
    }

    @MainThread
    default void onAdImpression(AdInfo2 info) {
    }

    @MainThread
    void onClosed();

    @MainThread
    void onAdError(String message);
}
