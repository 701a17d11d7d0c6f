// Stand-in for the Realtime Database connection's token source: asked for an auth token before the connection talks to the server.
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    void getToken(boolean forceRefresh, GetTokenCallback callback);

    /** Receives the token, or the error that kept one from being had. */
    interface GetTokenCallback {
        void onSuccess(String token);

        void onError(String error);
    }
}
