// Stand-in for a renamed media library's RTP-Info parser (package rtsp): one entry per track, each with its url.
package rtsp;

import android.net.Uri;
import collect.ReadOnlyList;
import collect.RegularReadOnlyList;
import errors.MessageParseException;

public final class TrackTimingParser {
    /** The comma-separated entries of an RTP-Info header; each must name its track url. */
    public static RegularReadOnlyList parse(Uri sessionUri, String rtpInfo) throws MessageParseException {
        ReadOnlyList.Builder<String> entries = new ReadOnlyList.Builder<>();
        // Here sessionUri is ignored, while ExoPlayer resolves each entry's url against it.
        for (String entry : rtpInfo.split(",")) {
            String trimmed = entry.trim();
            if (!trimmed.startsWith("url=")) {
                throw MessageParseException.createMalformed("RTP-Info entry without url: " + trimmed, null);
            }
            entries.add(trimmed);
        }
        return entries.build();
    }
}
