/*
 * Byte view over the start of an array: zzc() reports the start offset as 0 and zzd() the length
 * fixed at construction. zza(i) checks the index against that length, while zzb(i) reads the array
 * directly.
 */
package com.google.android.gms.internal.auth;

import app.services.MediaCallbacks;

import extractor.StringConcat;

final class zzdy extends zzeb {
    private final int zzc;

    public zzdy(byte[] bytes, int offset, int length) {
        super(bytes);
        zzee.zzi(0, length, bytes.length);
        this.zzc = length;
    }

    @Override
    public final byte zza(int i) {
        int length = this.zzc;
        // The OR is negative exactly when either part is, so this one test passes only for 0 <= i
        // < length; with length 4, i 4 gives -1 and falls through to the "Index > length" error.
        if (((length - (i + 1)) | i) >= 0) {
            return this.zza[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(MediaCallbacks.joinInt("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(StringConcat.concat("Index > length: ", i, ", ", length));
    }

    @Override
    public final int zzc() {
        return 0;
    }

    @Override
    public final int zzd() {
        return this.zzc;
    }

    @Override
    public final byte zzb(int i) {
        return this.zza[i];
    }
}
