// Stand-in for the media engine's download service copy (package app.download): keeps each list of downloads it is told of; a DownloadListener hands it its manager's current downloads.
package app.download;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadHost {
    public final List<List<Object>> notified = Collections.synchronizedList(new ArrayList<>());

    public void notifyDownloads(List<Object> downloads) {
        notified.add(new ArrayList<>(downloads));
    }

    /** The download manager: its current downloads. */
    public static final class Manager {
        public final List<Object> downloads = new ArrayList<>();
    }

    /** A listener of one manager. */
    public static final class DownloadListener {
        public final Manager manager;

        public DownloadListener(Manager manager) {
            this.manager = manager;
        }
    }
}
