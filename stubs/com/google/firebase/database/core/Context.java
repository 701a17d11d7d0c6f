// Stand-in for the Realtime Database client's context: fetches a token from a provider and hands it to the connection's callback on the given executor.
package com.google.firebase.database.core;

import com.google.firebase.database.connection.ConnectionTokenProvider;

import java.util.concurrent.ScheduledExecutorService;

public final class Context {
    private Context() {}

    public static void OooO00o(TokenProvider provider, ScheduledExecutorService executor, boolean forceRefresh,
            ConnectionTokenProvider.GetTokenCallback callback) {
        provider.getToken(forceRefresh, new TokenProvider.GetTokenCompletionListener() {
            @Override
            public void onSuccess(String token) {
                executor.execute(() -> callback.onSuccess(token));
            }

            @Override
            public void onError(String error) {
                executor.execute(() -> callback.onError(error));
            }
        });
    }
}
