// Stand-in for a renamed media library's device info (package playback): the values a bundle restores.
package playback;

import app.billing.BundleReader;

public final class PlaybackParams implements BundleReader {
    public static final String KEY_VIDEO_WIDTH = "videoWidth";
    public static final String KEY_VIDEO_HEIGHT = "videoHeight";
    public static final String KEY_VIDEO_TYPE = "videoType";
    public static final String KEY_VIDEO_STATE = "videoState";
    public static final String KEY_EVENT_DATA = "eventData";

    public final int videoWidth;
    public final int videoHeight;
    public final int videoType;
    public final int videoState;
    public final int eventData;

    public PlaybackParams(int videoWidth, int videoHeight, int videoType, int videoState, int eventData) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoType = videoType;
        this.videoState = videoState;
        this.eventData = eventData;
    }
}
