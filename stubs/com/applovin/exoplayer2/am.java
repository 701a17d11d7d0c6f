// Stand-in for the AppLovin SDK's bundled media engine's playlist metadata: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class am implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public am(Bundle values) {
        this.values = new Bundle(values);
    }

    public static am OooO00o(Bundle bundle) {
        return new am(bundle);
    }
}
