// Stand-in for the AppLovin SDK's bundled media engine's player type: its commands and positions restore from bundles; its listeners are only types.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface an {
    public class a implements g_2 {
        /** The values it was restored from. */
        public final Bundle values;

        public a(Bundle values) {
            this.values = new Bundle(values);
        }

        public static an.a OooO00o(Bundle bundle) {
            return new an.a(bundle);
        }
    }

    public class e implements g_2 {
        /** The values it was restored from. */
        public final Bundle values;

        public e(Bundle values) {
            this.values = new Bundle(values);
        }

        public static e OooO00o(Bundle bundle) {
            return new e(bundle);
        }
    }

    /** The legacy event listener. */
    interface b {
        void cD();
    }

    /** The events of one dispatch; only its type is used. */
    final class c {
    }

    /** The listener; only its type is used. */
    interface d {
    }
}
