// Stand-in for a renamed media library's container extractor (package container); it reads nothing itself.
package container;

import extraction.MediaExtractor;

public final class ContainerExtractor implements MediaExtractor {
}
