// Stand-in for the AppLovin SDK's bundled media engine's media item: restored from a bundle, it keeps the bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ab implements g_2 {
    /** The values it was restored from. */
    public final Bundle values;

    public ab(Bundle values) {
        this.values = new Bundle(values);
    }

    public static ab OooO00o(Bundle bundle) {
        return new ab(bundle);
    }

    public static class c implements g_2 {
        /** The values it was restored from. */
        public final Bundle values;

        public c(Bundle values) {
            this.values = new Bundle(values);
        }

        public static c OooO00o(Bundle bundle) {
            return new c(bundle);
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
