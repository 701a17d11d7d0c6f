// Stand-in for a renamed media library's session description parser (package rtsp): the attribute lines of a description.
package rtsp;

import errors.MessageParseException;
import java.util.ArrayList;
import java.util.List;

public final class SessionDescriptionParser {
    /** The type=value lines of the description, in order; lines without "=" are malformed. */
    public static List<String> parse(String description) throws MessageParseException {
        List<String> lines = new ArrayList<>();
        for (String line : description.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.indexOf('=') != 1) {
                throw MessageParseException.createMalformed("Malformed session description line: " + line, null);
            }
            lines.add(line);
        }
        // Lines come back raw here, while ExoPlayer's parser builds a SessionDescription from
        // them.
        return lines;
    }
}
