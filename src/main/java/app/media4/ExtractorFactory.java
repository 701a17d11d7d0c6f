/*
 * Extractor factory with two entry points: the URI-and-map variant hands itself, the URI and the
 * map to ExtractorsFactoryDefaults, and the no-argument variant takes its array from a.OooO00o().
 */
package app.media4;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.j.a;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

import media.ExtractorsFactoryDefaults;

public final class ExtractorFactory implements l {
    @Override
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return a.OooO00o();
    }
}
