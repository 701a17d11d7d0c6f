// Stand-in for a bundleable value of the AppLovin SDK's bundled media engine (obfuscated name): restored from a bundle, which it keeps.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class az implements g_2 {
    public final Bundle bundle;

    az(Bundle bundle) {
        this.bundle = bundle;
    }

    /** fromBundle */
    public static az OooO0O0(Bundle bundle) {
        return new az(bundle);
    }
}
