// Stand-in for the AppLovin SDK's bundled media engine's bundleable type: a value that can be restored from a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    /** Restores a value from a bundle. */
    interface a {
        g_2 fromBundle_2(Bundle bundle);
    }
}
