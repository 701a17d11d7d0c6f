/*
 * Holds a present optional value: zzb() always answers true, zza() returns the held object, and
 * equality and the hash follow that object.
 */
package com.google.android.gms.internal.auth;

import builder.AdMobLoadCallback;

final class zzdi extends zzdh {
    private final Object zza;

    public zzdi(Object obj) {
        this.zza = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdi) {
            // Only another zzdi can be equal, and the held object's own equals decides.
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return AdMobLoadCallback.append(new StringBuilder("Optional.of("), this.zza, ")");
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean zzb() {
        return true;
    }
}
