// Stand-in for the media engine's DRM session manager provider.
package com.google.android.exoplayer2.drm;

import app.billing.MediaItem;

public final class DefaultDrmSessionManagerProvider {
    public static DefaultDrmSessionManager createManager(MediaItem.DrmConfiguration drmConfiguration) {
        return new DefaultDrmSessionManager(drmConfiguration);
    }
}
