// Stand-in for the Google Mobile Ads SDK's internal logger: writes an error line with its cause to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
    private zzcbn() {}

    public static void zzh(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
