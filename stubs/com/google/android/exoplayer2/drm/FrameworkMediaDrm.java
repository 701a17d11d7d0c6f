// Stand-in for the media engine's platform DRM: made only for a scheme the platform supports.
package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm {
    public final UUID uuid;

    /**
     * ExoPlayer's class also opens a platform MediaDrm here; this stub only checks support.
     */
    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
            throw new UnsupportedSchemeException("Unsupported DRM scheme " + uuid);
        }
        this.uuid = uuid;
    }
}
