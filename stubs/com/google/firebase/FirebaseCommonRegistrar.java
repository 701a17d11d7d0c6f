// Stand-in for Firebase's common registrar: the library version values read from the app's context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    /** The app's target SDK level as text. */
    public static String OooO0Oo(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
