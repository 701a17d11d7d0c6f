// Stand-in for a renamed media library's fallback extractor (package formats); it reads nothing itself.
package formats;

import extraction.MediaExtractor;

public final class FallbackExtractor implements MediaExtractor {
}
