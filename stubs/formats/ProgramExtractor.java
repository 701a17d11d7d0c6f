// Stand-in for a renamed media library's program stream extractor (package formats): keeps its mode, timestamp offset and reader options; it reads nothing itself.
package formats;

import events.TimeOffset;
import extraction.MediaExtractor;

public final class ProgramExtractor implements MediaExtractor {
    public final int mode;
    public final TimeOffset offset;
    public final ReaderOptions options;

    public ProgramExtractor(int mode, TimeOffset offset, ReaderOptions options) {
        this.mode = mode;
        this.offset = offset;
        this.options = options;
    }
}
