// Stand-in for the AppLovin SDK's internal logger: writes tagged messages to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class x {
    public void f(String tag, String message) {
        Log.d("AppLovinSdk", "[" + tag + "] " + message);
    }

    public void g(String tag, String message) {
        Log.i("AppLovinSdk", "[" + tag + "] " + message);
    }
}
