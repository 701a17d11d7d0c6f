/*
 * Memoizes another supplier. The first zza() call runs the delegate once under this object's lock,
 * stores the result in zzc, sets the volatile flag zzb and drops the delegate; later calls return
 * zzc without locking. Writing zzc before the volatile zzb lets any thread that reads zzb as true
 * also see zzc.
 */
package com.google.android.gms.internal.auth;

import builder.AdMobLoadCallback;

final class zzdl implements zzdj {
    volatile zzdj zza;
    volatile boolean zzb;
    Object zzc;

    public zzdl(zzdj delegate) {
        // Rejects a null delegate here with NullPointerException instead of on first use.
        delegate.getClass();
        this.zza = delegate;
    }

    @Override
    public final Object zza() {
        if (!this.zzb) {
            synchronized (this) {
                if (!this.zzb) {
                    zzdj delegate = this.zza;
                    delegate.getClass();
                    Object obj = delegate.zza();
                    this.zzc = obj;
                    this.zzb = true;
                    // Releasing the delegate also tells toString that a result exists.
                    this.zza = null;
                    return obj;
                }
            }
        }
        return this.zzc;
    }

    @Override
    public final String toString() {
        Object description;
        zzdj delegate = this.zza;
        if (delegate == null) {
            description = AdMobLoadCallback.append(new StringBuilder("<supplier that returned "), this.zzc, ">");
        } else {
            description = delegate;
        }
        return AdMobLoadCallback.append(new StringBuilder("Suppliers.memoize("), description, ")");
    }
}
