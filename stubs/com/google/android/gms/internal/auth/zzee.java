// Stand-in for a Google Play services auth internal: range checks for byte views.
package com.google.android.gms.internal.auth;

final class zzee {
    private zzee() {}

    /** Throws unless 0 <= start <= end <= size. */
    static void zzi(int start, int end, int size) {
        if (start < 0 || start > end || end > size) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of [0, " + size + ")");
        }
    }
}
