// Stand-in for the AppLovin SDK's bundled media engine's data source type: its factory makes a fresh data source.
package com.applovin.exoplayer2.k;

public class t {
    /** Its factory. */
    public static class b {
        public i ox() {
            return new i();
        }
    }
}
