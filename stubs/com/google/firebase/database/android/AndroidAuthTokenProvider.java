// Stand-in for the Realtime Database's auth token provider on Android: passes a changed sign-in token to the database's listener.
package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

public final class AndroidAuthTokenProvider {
    private AndroidAuthTokenProvider() {}

    public static void OooO0OO(TokenProvider.TokenChangeListener listener, InternalTokenResult result) {
        listener.onTokenChange(result.getToken());
    }
}
