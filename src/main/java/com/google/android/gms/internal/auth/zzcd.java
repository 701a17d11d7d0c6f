/*
 * Immutable pairing of a non-null Context with an optional zzdj of hermetic file overrides.
 * Equality accepts any zzda and compares both parts through its accessors, treating two null
 * overrides as equal. The hash mixes the context hash with 1000003 and XORs in the overrides hash,
 * or 0 when overrides is null, so equal values hash alike.
 */
package com.google.android.gms.internal.auth;

import app.services.MediaCallbacks;

import android.content.Context;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    @Override
    public final boolean equals(Object obj) {
        zzdj overrides;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzda)) {
            return false;
        }
        zzda other = (zzda) obj;
        if (!this.zza.equals(other.zza()) || ((overrides = this.zzb) == null ? other.zzb() != null : !overrides.equals(other.zzb()))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.zza.hashCode() ^ 1000003) * 1000003;
        zzdj overrides = this.zzb;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        return MediaCallbacks.joinAll("FlagsContext{context=", this.zza.toString(), ", hermeticFileOverrides=", String.valueOf(this.zzb), "}");
    }

    public zzcd(Context context, zzdj hermeticFileOverrides) {
        if (context != null) {
            this.zza = context;
            this.zzb = hermeticFileOverrides;
            return;
        }
        // Reached only for a null context; overrides may be null.
        throw new NullPointerException("Null context");
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    public final zzdj zzb() {
        return this.zzb;
    }
}
