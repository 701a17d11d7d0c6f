// Stand-in for a renamed media library's stream extractor (package formats); it reads nothing itself.
package formats;

import extraction.MediaExtractor;

public final class StreamExtractor implements MediaExtractor {
}
