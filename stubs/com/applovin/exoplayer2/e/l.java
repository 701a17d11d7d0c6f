// Stand-in for the AppLovin SDK's bundled media engine extractors factory: hands out the extractors for a stream.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
