// Stand-in for a renamed media library's audio extractor (package extractors); it reads nothing itself.
package extractors;

import extraction.MediaExtractor;

public final class AudioExtractor implements MediaExtractor {
}
