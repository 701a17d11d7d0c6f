// Stand-in for the media engine's DRM session manager type; DRM_UNSUPPORTED is the manager for items without DRM.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
    DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {};
}
