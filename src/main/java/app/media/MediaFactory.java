/*
 * Supplies media extractors and objects rebuilt from bundles through several callback interfaces,
 * and adds small static string helpers. Each interface method does one step: extractorsFor returns
 * a fresh array holding one StreamExtractor, a builds its array through ExtractorsFactoryDefaults
 * and passes this factory along, fromBundle wraps the bundle in a BundleRecord, and invoke or
 * accept forward one call to the cast argument. No instance state is kept, so both constructors
 * give equal objects and the methods may be called in any order.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h;

import java.util.Map;

import app.billing.BundleReader;
import app.billing.BundleRecord;

import listeners.NavArgsTarget;

import extract.ExtractorFactory;
import extraction.MediaExtractor;

import media.ExtractorsFactoryDefaults;

import formats.StreamExtractor;

import events.Dispatcher;

public final class MediaFactory implements g_2.a, l, ExtractorFactory, h,
        BundleReader.NavArgsReaderCallback, Dispatcher.NavArgsCodecCallback {
    public MediaFactory() {}

    public MediaFactory(NavArgsTarget.EventInfo eventInfo) {}

    @Override public final void invoke(Object p0) { ((NavArgsTarget) p0).onDrmKeysLoaded(); }

    /**
     * The uri and map are ignored, and each call builds a new array, so one caller's changes to it
     * never reach another caller.
     */
    @Override public final MediaExtractor[] extractorsFor(Uri uri, Map map) { return createDefaultExtractors(); }

    @Override public final h_2[] a(Uri uri, Map map) { return ExtractorsFactoryDefaults.buildExtractors(this, uri, map); }

    @Override public final void accept(Object p0) { ((g.a) p0).hG(); }

    @Override public final h_2[] createExtractors() { return com.applovin.exoplayer2.e.g.g.OooO00o(); }

    @Override public final g_2 fromBundle_2(Bundle p0) { return ac.OooO00o(p0); }

    /**
     * Any throwable from the BundleRecord constructor, checked or not, goes on to the caller
     * unchanged.
     */
    @Override public final BundleReader fromBundle(Bundle p0) {
        try {
            return new BundleRecord(p0);
        } catch (Throwable thrown) {
            // The throw keyword only ends this branch, because rethrow itself always throws and
            // never returns.
            throw rethrow(thrown);
        }
    }

    public final MediaExtractor[] createDefaultExtractors() {
        return new MediaExtractor[]{new StreamExtractor()};
    }

    /**
     * Maps 1, 2 and 3 to their names; any other value, such as 0 or 4, gives the four-letter text
     * "null", not a null reference.
     */
    public static String flexibilityName(int kind) {
        if (kind == 1) {
            return "INFLEXIBLE";
        }
        if (kind == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        if (kind == 3) {
            return "FLEXIBLE_LOWER_BOUND";
        }
        return "null";
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    // Appends two parts, flushes the builder into the buffer and starts a new builder.
    public static StringBuilder flushInto(StringBuilder builder, String first, String second, StringBuffer buffer, String next) {
        builder.append(first);
        builder.append(second);
        buffer.append(builder.toString());
        // Example: builder "a", parts "b" and "c", next "d" makes the buffer end with "abc" and
        // returns a new builder holding "d", while the passed builder keeps "abc".
        return new StringBuilder(next);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the same throwable object is thrown as it
        // came in.
        throw (T) thrown;
    }
}
