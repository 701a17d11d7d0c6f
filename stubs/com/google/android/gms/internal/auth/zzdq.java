// Stand-in for a Google Play services auth internal: a list base that can be frozen; changes after zzb throw.
package com.google.android.gms.internal.auth;

import java.util.AbstractList;

abstract class zzdq extends AbstractList<Object> {
    private boolean frozen;

    /** Throws if the list is frozen. */
    protected final void zza() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }

    /** Freezes the list. */
    public final void zzb() {
        frozen = true;
    }
}
