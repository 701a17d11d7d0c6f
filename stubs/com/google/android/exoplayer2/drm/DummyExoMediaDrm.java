// Stand-in for the media engine's DRM that supports no scheme.
package com.google.android.exoplayer2.drm;

public final class DummyExoMediaDrm implements ExoMediaDrm {
}
