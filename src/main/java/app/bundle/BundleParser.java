/*
 * Turns a saved arguments Bundle back into NavArgsSource.Values. It also serves as an extractor
 * factory, a bundle decoder, a key translator and other single-method callbacks that mostly
 * forward to imported static helpers. Only fromBundle has real logic: it reads a nested track-info
 * bundle, sizes default arrays from its track count and prefers arrays stored in the bundle when
 * they are present. No state is kept between calls.
 */
package app.bundle;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.e.g.e;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h;
import com.google.firebase.database.collection.ImmutableSortedMap;

import java.util.Map;
import java.util.Objects;

import app.billing.BundleReader;
import app.billing.NavArgsSource;

import media.ExtractorsFactoryDefaults;

import extractors.ExtractorFactory;
import extraction.MediaExtractor;

import extractors.SubtitleExtractor;

import common.TrackInfo;

public final class BundleParser implements g_2.a, l, ExtractorFactory, ImmutableSortedMap.Builder.KeyTranslator, h, BundleReader.NavArgsReaderCallback {

    public BundleParser() {}

    public BundleParser(int n) {}

    @Override
    public BundleReader fromBundle(Bundle arguments) {
        // The nested bundle is required. requireNonNull throws NullPointerException when the key
        // is absent, before any array is read.
        Bundle trackInfoBundle = arguments.getBundle(NavArgsSource.Values.TRACK_INFO_KEY);
        Objects.requireNonNull(trackInfoBundle);

        TrackInfo info = (TrackInfo) TrackInfo.CREATOR.fromBundle(trackInfoBundle);
        // The defaults are zero-filled arrays of the track count, so a count of 3 gives {0,0,0}. A
        // stored array replaces a default whole, and its length is not checked against the count.
        int[] trackTypes = new int[info.trackCount];
        int[] savedTrackTypes = arguments.getIntArray(NavArgsSource.Values.INT_ARRAY_KEY);

        if (savedTrackTypes != null) {
            trackTypes = savedTrackTypes;
        }

        boolean[] trackSupport = new boolean[info.trackCount];
        boolean[] savedTrackSupport = arguments.getBooleanArray(NavArgsSource.Values.BOOL_ARRAY_KEY);

        if (savedTrackSupport != null) {
            trackSupport = savedTrackSupport;
        }

        // An absent flag reads as false.
        boolean isAdaptive = arguments.getBoolean(NavArgsSource.Values.FLAG_KEY, false);

        return new NavArgsSource.Values(
            info,
            isAdaptive,
            trackTypes,
            trackSupport
        );
    }

    @Override
    public h_2[] createExtractors() {
        return e.OooO00o();
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return ab.e.OooO00o(bundle);
    }

    @Override
    public void accept(Object object) {
        ((g.a)object).hI();
    }

    @Override
    public Object translate(Object object) {
        // Forwards the key unchanged to the builder's static helper.
        return ImmutableSortedMap.Builder.OooO00o(object);
    }

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map map) {
        return createExtractorArray();
    }

    public MediaExtractor[] createExtractorArray() {
        return new MediaExtractor[]{new SubtitleExtractor(0)};
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Delegates to the shared defaults helper, passing this factory together with the uri and
        // map.
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    public static String appendThree(StringBuilder stringBuilder, String parameter,  String adNetwork, String networkEventName) {
        stringBuilder.append(parameter);
        stringBuilder.append(adNetwork);
        stringBuilder.append(networkEventName);
        return stringBuilder.toString();
    }

    /**
     * Appends the index and separator to builder, copies builder's full text into buffer, then
     * returns a new builder seeded with chunk. The passed-in builder keeps its text.
     */
    public static StringBuilder appendMixed(StringBuilder builder, int index, String separator, StringBuffer buffer, String chunk) {
        builder.append(index);
        builder.append(separator);
        buffer.append(builder.toString());
        return new StringBuilder(chunk);
    }
}
