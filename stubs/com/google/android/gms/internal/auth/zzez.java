// Stand-in for a Google Play services auth internal: null checks and value hashes for its lists.
package com.google.android.gms.internal.auth;

final class zzez {
    private zzez() {}

    static int zza(boolean value) {
        return Boolean.hashCode(value);
    }

    static <T> T zze(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
