/*
 * Supplies extractors in two forms. One is its own MediaExtractor array holding a single new
 * DefaultExtractor. The other is h_2 arrays, taken either from d.OooO00o() or built by
 * ExtractorsFactoryDefaults from a Uri and header map. It also names status codes and starts
 * string builders.
 */
package extractor;

import android.net.Uri;

import com.applovin.exoplayer2.e.f.d;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

import media.ExtractorsFactoryDefaults;

import formats.DefaultExtractor;

import extraction.MediaExtractor;
import extraction.MediaExtractorFactory;

public final class ExtractorFactory implements l, MediaExtractorFactory {
    public static StringBuilder startBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public MediaExtractor[] createMediaExtractors() {
        return new MediaExtractor[]{new DefaultExtractor()};
    }

    public static String statusName(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "TRANSIENT_ERROR";
        }
        if (status == 3) {
            return "FATAL_ERROR";
        }
        // Codes 1 to 4 each map to a name. Any other value, such as 0 or 5, returns the
        // four-letter text "null", not a null reference.
        return status == 4 ? "INVALID_PAYLOAD" : "null";
    }

    @Override
    public MediaExtractor[] createMediaExtractors(Uri uri, Map map) {
        return createMediaExtractors();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        return d.OooO00o();
    }
}
