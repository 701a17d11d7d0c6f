// Stand-in for Firebase's common registrar: the library version values read from the app's context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    /** The app's target SDK level as text. */
    public static String OooO0Oo(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    /** The app's minimum SDK level as text. */
    public static String OooO00o(Context context) {
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }

    /** The app's package name. */
    public static String OooO0O0(Context context) {
        return context.getPackageName();
    }

    /** The package that installed the app, or an empty text. */
    public static String OooO0OO(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
