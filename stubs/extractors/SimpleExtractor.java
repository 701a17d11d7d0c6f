// Stand-in for a renamed media library's plain-stream extractor (package extractors); it reads nothing itself.
package extractors;

import extraction.MediaExtractor;

public final class SimpleExtractor implements MediaExtractor {
}
