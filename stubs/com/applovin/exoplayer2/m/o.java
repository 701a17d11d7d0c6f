// Stand-in for the AppLovin SDK's bundled media engine's video size: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2.m;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class o implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public o(Bundle values) {
        this.values = new Bundle(values);
    }

    public static o OooO00o(Bundle bundle) {
        return new o(bundle);
    }
}
