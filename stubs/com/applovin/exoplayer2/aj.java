// Stand-in for the AppLovin SDK's bundled media engine's playback parameters: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class aj implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public aj(Bundle values) {
        this.values = new Bundle(values);
    }

    public static aj OooO0O0(Bundle bundle) {
        return new aj(bundle);
    }
}
