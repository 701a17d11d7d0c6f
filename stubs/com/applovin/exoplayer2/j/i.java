// Stand-in for the AppLovin SDK's bundled media engine's track selection override: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class i implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public i(Bundle values) {
        this.values = new Bundle(values);
    }

    public static i OooO00o(Bundle bundle) {
        return new i(bundle);
    }
}
