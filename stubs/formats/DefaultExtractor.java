// Stand-in for a renamed media library's default extractor; it keeps its flags and reads nothing itself.
package formats;

import extraction.MediaExtractor;

public final class DefaultExtractor implements MediaExtractor {
    public final int flags;

    public DefaultExtractor() {
        this(0);
    }

    public DefaultExtractor(int flags) {
        this.flags = flags;
    }
}
