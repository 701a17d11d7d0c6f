// Stand-in for a renamed media library's extractors factory (package extraction): the extractors to try for a URI and its response headers.
package extraction;

import android.net.Uri;

import java.util.Map;

public interface MediaExtractorFactory {
    MediaExtractor[] createMediaExtractors(Uri uri, Map map);
}
