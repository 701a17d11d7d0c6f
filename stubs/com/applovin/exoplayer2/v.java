// Stand-in for the AppLovin SDK's bundled media engine's format: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class v implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public v(Bundle values) {
        this.values = new Bundle(values);
    }

    public static v OooO00o(Bundle bundle) {
        return new v(bundle);
    }
}
