// Stand-in for a renamed media library's RTSP range (package rtsp): the start and end of a play range, in ms (end -1 when open).
package rtsp;

import errors.MessageParseException;

public final class SessionTiming {
    public static final SessionTiming DEFAULT = new SessionTiming(0, -1);

    public final long startMs;
    public final long endMs;

    public SessionTiming(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /** Reads an "npt=start-[end]" range in seconds. */
    public static SessionTiming parse(String range) throws MessageParseException {
        if (!range.startsWith("npt=")) {
            throw MessageParseException.createMalformed("Unsupported range: " + range, null);
        }
        String[] parts = range.substring(4).split("-", -1);
        try {
            long start = parts[0].equals("now") ? 0 : (long) (Float.parseFloat(parts[0]) * 1000);
            // An open end is -1 here, while ExoPlayer's RtspSessionTiming uses C.TIME_UNSET.
            long end = parts.length > 1 && !parts[1].isEmpty() ? (long) (Float.parseFloat(parts[1]) * 1000) : -1;
            return new SessionTiming(start, end);
        } catch (NumberFormatException e) {
            throw MessageParseException.createMalformed("Malformed range: " + range, e);
        }
    }
}
