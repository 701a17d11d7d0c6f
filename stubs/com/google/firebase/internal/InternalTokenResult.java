// Stand-in for Firebase's internal auth token result: the token a sign-in change carries (null when signed out).
package com.google.firebase.internal;

public final class InternalTokenResult {
    private final String token;

    public InternalTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
