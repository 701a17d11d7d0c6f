// Stand-in for the AppLovin SDK's bundled media engine's DRM session manager (obfuscated name): its session references.
package com.applovin.exoplayer2.d;

public interface h {
    /** A reference to a DRM session, released when the media no longer needs it. */
    interface a {
        void release();
    }
}
