// Stand-in for the Kidoz SDK's logger: writes each message to the Android log under the Kidoz tag (or the given one).
package com.kidoz.sdk.api.general.utils;

import android.util.Log;

public final class SDKLogger {
    private static final String TAG = "KidozSDK";

    private SDKLogger() {
    }

    public static void printDebugLog(String tag, String message) {
        Log.d(tag, message);
    }

    public static void printInfoLog(String message) {
        Log.i(TAG, message);
    }

    public static void printWarningLog(String message) {
        Log.w(TAG, message);
    }

    public static void printWarningLog(String tag, String message) {
        Log.w(tag, message);
    }

    public static void printErrorLog(String message) {
        Log.e(TAG, message);
    }

    public static void printErrorLog(String tag, String message) {
        Log.e(tag, message);
    }
}
