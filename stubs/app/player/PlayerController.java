// Stand-in for a renamed media library's player controller (package app.player): the format and options it is attached with and the items queued.
package app.player;

import app.billing.EventSink;
import app.media.PlayerItem;
import app.media.PlayerOptions;
import app.video.VideoSize;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerController {
    public EventSink format;
    public PlayerOptions options;
    public final List<PlayerItem> queue = Collections.synchronizedList(new ArrayList<>());

    public void reset() {
        format = null;
        options = null;
        queue.clear();
    }

    public void attach(EventSink format, PlayerOptions options) {
        this.format = format;
        this.options = options;
    }

    public void queue(PlayerItem item) {
        queue.add(item);
    }

    /** The video sizes reported to it, in order. */
    public final List<VideoSize> videoSizes = Collections.synchronizedList(new ArrayList<>());

    public void onVideoSizeChanged(VideoSize size) {
        videoSizes.add(size);
    }

    /** Holds the controller deferred calls reach. */
    public static final class ControllerHolder {
        public final PlayerController controller;

        public ControllerHolder(PlayerController controller) {
            this.controller = controller;
        }
    }
}
