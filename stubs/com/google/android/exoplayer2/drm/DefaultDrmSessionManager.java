// Stand-in for the media engine's DRM session manager built for an item that declares DRM; it keeps the configuration.
package com.google.android.exoplayer2.drm;

import app.billing.MediaItem;

public final class DefaultDrmSessionManager implements DrmSessionManager {
    public final MediaItem.DrmConfiguration drmConfiguration;

    public DefaultDrmSessionManager(MediaItem.DrmConfiguration drmConfiguration) {
        this.drmConfiguration = drmConfiguration;
    }
}
