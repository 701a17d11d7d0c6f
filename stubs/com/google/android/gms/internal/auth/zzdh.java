// Stand-in for a Google Play services auth internal: an optional value; zzb tells whether one is present.
package com.google.android.gms.internal.auth;

abstract class zzdh {
    public abstract Object zza();

    public abstract boolean zzb();
}
