// Stand-in for a Google Play services auth internal: the flags context, a context with optional file overrides.
package com.google.android.gms.internal.auth;

import android.content.Context;

abstract class zzda {
    public abstract Context zza();

    public abstract zzdj zzb();
}
