// Stand-in for the media engine's DRM session manager API: the reference a caller holds to a session until it releases it.
package com.google.android.exoplayer2.drm;

public final class OooOO0_2 {
    private OooOO0_2() {}

    /** A session reference; release gives it back. */
    public interface OooO0O0_2 {
        void release();
    }
}
