// Stand-in for the AppLovin SDK's bundled media engine's color info: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2.m;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class b implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public b(Bundle values) {
        this.values = new Bundle(values);
    }

    public static b OooO00o(Bundle bundle) {
        return new b(bundle);
    }
}
