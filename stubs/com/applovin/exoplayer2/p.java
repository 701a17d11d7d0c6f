// Stand-in for the AppLovin SDK's bundled media engine's player error: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class p extends Exception implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public p(Bundle values) {
        this.values = new Bundle(values);
    }

    public static p OooO00o(Bundle bundle) {
        return new p(bundle);
    }
}
