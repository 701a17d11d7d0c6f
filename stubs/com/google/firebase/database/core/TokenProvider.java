// Stand-in for the Realtime Database's auth token provider: hands out tokens and tells listeners when the token changes.
package com.google.firebase.database.core;

public interface TokenProvider {
    void getToken(boolean forceRefresh, GetTokenCompletionListener listener);

    /** Receives the token, or the error that kept one from being had. */
    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }

    /** Told the new token whenever it changes. */
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
