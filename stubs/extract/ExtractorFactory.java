// Stand-in for a renamed media library's extractors factory (package extract): the extractors to try for a URI and its response headers.
package extract;

import android.net.Uri;
import extraction.MediaExtractor;
import java.util.Map;

public interface ExtractorFactory {
    MediaExtractor[] extractorsFor(Uri uri, Map map);
}
