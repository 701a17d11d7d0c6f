/*
 * Acts as both an extractor factory and a Bundle restorer. The Uri-and-Map overload hands this
 * instance to ExtractorsFactoryDefaults.buildExtractors, and createExtractors returns c.OooO00o()
 * directly. The type fixed at construction picks the static method that rebuilds an object from a
 * Bundle.
 */
package app.player.adapter;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.c;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.m.o;

import java.util.Map;

import media.ExtractorsFactoryDefaults;

public final class FormatBundleFactory implements g_2.a, l {
    public final int type;

    public FormatBundleFactory(final int type) {
        this.type = type;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return c.OooO00o();
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Only type 0 reaches am; any other value, such as 1 or -1, goes to the m.o restorer.
        if (this.type != 0) {
            return o.OooO00o(bundle);
        }
        return am.OooO00o(bundle);
    }
}
