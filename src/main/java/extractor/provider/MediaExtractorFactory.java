/*
 * Plays several factory roles from one class: extractor lookup by URI and options map, the two
 * extractor methods of the `l` interface, and a version extractor that reads from a `Context`.
 * `getExtractors` ignores its arguments and always yields a single `DefaultExtractor`. The
 * one-argument `l` method hands this instance to `ExtractorsFactoryDefaults`, and the no-argument
 * one returns whatever `b.OooO00o` gives.
 */
package extractor.provider;

import android.content.Context;
import android.net.Uri;

import com.applovin.exoplayer2.e.b.b;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Map;

import media.ExtractorsFactoryDefaults;

import extraction.ExtractorFactory;
import extraction.MediaExtractor;

import formats.DefaultExtractor;

public final class MediaExtractorFactory implements l, ExtractorFactory, LibraryVersionComponent.VersionExtractor {
    /** The extractor settings the players hand to the media source factory; they set none. */
    public static final class MediaExtractorFactoryBuilder {}

    /**
     * Each call builds a new one-element array, so callers may keep or change it without affecting
     * later calls.
     */
    public final MediaExtractor[] createDefaultExtractors() {
        return new MediaExtractor[]{new DefaultExtractor(0)};
    }

    @Override // extraction.ExtractorFactory
    public final MediaExtractor[] getExtractors(Uri uri, Map map) {
        return createDefaultExtractors();
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] a(Uri uri, Map map) {
        // Passes `this`, so the shared defaults helper can call back into this factory.
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return b.OooO00o();
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The argument must be a `Context`; any other object fails the cast with
        // `ClassCastException`.
        return FirebaseCommonRegistrar.OooO0Oo((Context) obj);
    }
}
