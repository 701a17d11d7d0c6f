/*
 * Acts as both an extractor factory and a Bundle restorer. The Uri-and-Map overload hands this
 * instance to ExtractorsFactoryDefaults.buildExtractors, and createExtractors returns e.OooO00o()
 * directly. The type fixed at construction picks the static method that rebuilds an object from a
 * Bundle.
 */
package app.player.adapter;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.e;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.o;

import java.util.Map;

import media.ExtractorsFactoryDefaults;

public final class CueBundleFactory implements g_2.a, l {
    public final int type;

    public CueBundleFactory(final int type) {
        this.type = type;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return e.OooO00o();
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Only type 0 reaches an.a; any other value, such as 1 or -1, goes to o.
        if (this.type != 0) {
            return o.OooO00o(bundle);
        }
        return an.a.OooO00o(bundle);
    }
}
