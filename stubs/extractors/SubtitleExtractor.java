// Stand-in for a renamed media library's subtitle extractor (package extractors); it keeps its flags and reads nothing itself.
package extractors;

import extraction.MediaExtractor;

public final class SubtitleExtractor implements MediaExtractor {
    public final int flags;

    public SubtitleExtractor(int flags) {
        this.flags = flags;
    }
}
