// Stand-in for a renamed media library's extractors factory: the extractors to try for a URI and its response headers.
package extraction;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    MediaExtractor[] getExtractors(Uri uri, Map map);
}
