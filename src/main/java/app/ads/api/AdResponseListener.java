package app.ads.api;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Base interface for listening to the incoming ad response.
 */
@FunctionalInterface
public interface AdResponseListener {

    /**
     * Called when an ad response is received.
     *
     * @param adResponse the received response
     */
    @MainThread
    void onAdResponse(@NonNull AdResponse adResponse);
}
