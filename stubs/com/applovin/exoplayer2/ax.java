// Stand-in for the AppLovin SDK's bundled media engine's track selection value: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ax implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public ax(Bundle values) {
        this.values = new Bundle(values);
    }

    public static ax OooO0O0(Bundle bundle) {
        return new ax(bundle);
    }
}
