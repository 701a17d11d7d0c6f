// Stand-in for a renamed media library's frame extractor (package frames); it reads nothing itself.
package frames;

import extraction.MediaExtractor;

public final class FrameExtractor implements MediaExtractor {
}
