// Stand-in for the AppLovin SDK's bundled media engine's audio attributes: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2.b;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class d implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public d(Bundle values) {
        this.values = new Bundle(values);
    }

    public static d OooO00o(Bundle bundle) {
        return new d(bundle);
    }
}
