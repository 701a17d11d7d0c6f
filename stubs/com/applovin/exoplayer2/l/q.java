// Stand-in for the AppLovin SDK's bundled media engine's log helper: writes tagged messages to the Android log.
package com.applovin.exoplayer2.l;

import android.util.Log;

public final class q {
    private q() {
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
