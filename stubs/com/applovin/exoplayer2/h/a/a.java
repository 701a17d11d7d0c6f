// Stand-in for the AppLovin SDK's bundled media engine's ad playback state: the state and its ad groups restore from bundles.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class a implements g_2 {
    /** The values the state was restored from. */
    public Bundle values;

    /** Restores an ad playback state from a bundle. */
    public static com.applovin.exoplayer2.h.a.a OooO00o(Bundle bundle) {
        // Inside this class the name a is the inherited g_2.a, hence the full name.
        com.applovin.exoplayer2.h.a.a state = new com.applovin.exoplayer2.h.a.a();
        state.values = new Bundle(bundle);
        return state;
    }

    public static class a_2 implements g_2 {
        /** The values it was restored from. */
        public final Bundle values;

        public a_2(Bundle values) {
            this.values = new Bundle(values);
        }

        public static a_2 OooO00o(Bundle bundle) {
            return new a_2(bundle);
        }
    }
}
