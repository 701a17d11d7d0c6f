// Stand-in for Play services' API client: the connection callback types a client is built with.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {}

    public interface OnConnectionFailedListener {}
}
