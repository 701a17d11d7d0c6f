// Stand-in for the media engine's DRM type; its provider hands out a DRM for a scheme.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface ExoMediaDrm {
    /** Hands out the DRM of a scheme. */
    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
