// Stand-in for a renamed media library's extractors factory (package extractors): the extractors to try for a URI and its response headers.
package extractors;

import android.net.Uri;
import extraction.MediaExtractor;
import java.util.Map;

public interface ExtractorFactory {
    MediaExtractor[] createExtractors(Uri uri, Map map);
}
