// Stand-in for the Google Mobile Ads SDK entry point: records each start and reports it complete on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** How many times initialize was called in this process. */
    public static int initializeCalls;
    /** The application id read from the manifest meta-data on the last initialize, or null. */
    public static String lastApplicationId;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializeCalls++;
        try {
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128).metaData;
            lastApplicationId = meta == null ? null : meta.getString("com.google.android.gms.ads.APPLICATION_ID");
        } catch (Exception e) {
            lastApplicationId = null;
        }
        if (listener != null) {
            // Completes on the next main-loop turn with no adapter statuses; the SDK reports each
            // mediation adapter's state.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
