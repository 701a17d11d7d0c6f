// Stand-in for the media engine's default per-URI extractor lookup: without URI-specific extractors it asks the factory for its full list.
package media;

import android.net.Uri;

import java.util.Map;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

public final class ExtractorsFactoryDefaults {
    public static h_2[] buildExtractors(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
