// Stand-in for the AppLovin SDK's bundled media engine's timeline: it and its windows restore from bundles.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba implements g_2 {
    /** The values it was restored from; null when it was not restored from a bundle. */
    public Bundle values;

    public static ba OooO00o(Bundle bundle) {
        ba timeline = new ba();
        timeline.values = new Bundle(bundle);
        return timeline;
    }

    public static class a implements g_2 {
        /** The values it was restored from. */
        public final Bundle values;

        public a(Bundle values) {
            this.values = new Bundle(values);
        }

        public static ba.a OooO00o(Bundle bundle) {
            return new ba.a(bundle);
        }
    }

    public static class c implements g_2 {
        /** The values it was restored from. */
        public final Bundle values;

        public c(Bundle values) {
            this.values = new Bundle(values);
        }

        public static ba.c OooO00o(Bundle bundle) {
            return new ba.c(bundle);
        }
    }
}
