// Stand-in for a Google Play services auth internal: a read-only view of bytes held in an array.
package com.google.android.gms.internal.auth;

abstract class zzeb {
    protected final byte[] zza;

    zzeb(byte[] bytes) {
        bytes.getClass();
        this.zza = bytes;
    }

    /** The byte at an index, bounds-checked. */
    public abstract byte zza(int i);

    /** The byte at an index, unchecked. */
    public abstract byte zzb(int i);

    /** The offset of the view in the array. */
    public abstract int zzc();

    /** The length of the view. */
    public abstract int zzd();
}
