package onesignal.notification;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Keeps a Google API client reference and its class.
 */
public final class GoogleApiClientHolder {

    /**
     * Expects a non-null client. A null client throws NullPointerException in getClass().
     */
    public final GoogleApiClient client;
    public final Class clientClass;

    public GoogleApiClientHolder(GoogleApiClient client) {
        this.client = client;
        // Stores the runtime class, which may be a subclass of GoogleApiClient.
        this.clientClass = client.getClass();
    }
}
