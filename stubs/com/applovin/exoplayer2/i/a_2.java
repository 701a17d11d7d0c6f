// Stand-in for the AppLovin SDK's bundled media engine's subtitle cue: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2.i;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public a_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static a_2 OooO00o(Bundle bundle) {
        return new a_2(bundle);
    }
}
