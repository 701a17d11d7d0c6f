// Stand-in for the media engine's video frame-release helper: keeps the display's vsync duration and offset.
package video;

import android.view.Display;

public final class FrameTimingHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayTracker {
        private DisplayTracker() {}

        /** Told when the display's refresh rate may have changed; null when there is no display. */
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
