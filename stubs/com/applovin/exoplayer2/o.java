// Stand-in for the AppLovin SDK's bundled media engine's device info: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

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
