// Stand-in for the AppLovin SDK's bundled media engine's track selection parameters: their parts restore from bundles.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class c {
    public static class c_2 implements g_2 {
        /** The values it was restored from. */
        public final Bundle values;

        public c_2(Bundle values) {
            this.values = new Bundle(values);
        }

        public static c_2 OooO0O0(Bundle bundle) {
            return new c_2(bundle);
        }
    }

    public static class e implements g_2 {
        /** The values it was restored from. */
        public final Bundle values;

        public e(Bundle values) {
            this.values = new Bundle(values);
        }

        public static e OooO00o(Bundle bundle) {
            return new e(bundle);
        }
    }
}
