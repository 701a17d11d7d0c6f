// Stand-in for the AppLovin SDK's bundled media engine's playback error: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ak extends Exception implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public ak(Bundle values) {
        this.values = new Bundle(values);
    }
}
