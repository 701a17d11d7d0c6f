// Stand-in for the AppLovin SDK's bundled media engine's track group array: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2.h;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class ad implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public ad(Bundle values) {
        this.values = new Bundle(values);
    }

    public static ad OooO00o(Bundle bundle) {
        return new ad(bundle);
    }
}
