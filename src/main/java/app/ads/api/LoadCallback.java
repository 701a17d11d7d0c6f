/*
 * Reports load success or failure and may be called on any thread.
 */
package app.ads.api;

import androidx.annotation.AnyThread;

public interface LoadCallback {
    @AnyThread
    void onAdLoaded();

    @AnyThread
    void onAdLoadFailed();
}
