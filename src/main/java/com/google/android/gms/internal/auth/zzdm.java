/*
 * Supplier whose zza() returns the one instance given at construction every time, with equality
 * and hash taken from that instance.
 */
package com.google.android.gms.internal.auth;

import builder.AdMobLoadCallback;

import java.io.Serializable;
import java.util.Arrays;

final class zzdm implements Serializable, zzdj {
    final Object zza;

    public zzdm(Object obj) {
        this.zza = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdm) {
            Object instance = this.zza;
            Object otherInstance = ((zzdm) obj).zza;
            // The identity test lets two suppliers holding the same object, including null, match
            // without calling equals.
            if (instance == otherInstance || instance.equals(otherInstance)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final int hashCode() {
        // The hash of a one-element array is 31 plus the element's hash, or 31 when the instance
        // is null.
        return Arrays.hashCode(new Object[]{this.zza});
    }

    @Override
    public final String toString() {
        return AdMobLoadCallback.append(new StringBuilder("Suppliers.ofInstance("), this.zza, ")");
    }
}
