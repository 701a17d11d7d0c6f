// Stand-in for the AppLovin SDK's bundled media engine's media metadata: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ac implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public ac(Bundle values) {
        this.values = new Bundle(values);
    }

    public static ac OooO00o(Bundle bundle) {
        return new ac(bundle);
    }

    /** Its builder; only its type is used. */
    public static final class a {
    }
}
