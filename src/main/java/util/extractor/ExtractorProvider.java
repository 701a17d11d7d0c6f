/*
 * Combines the extractor-factory roles with small helpers: a null check driven by an int, a name
 * comparison, and a provider of object input streams. `getExtractors` ignores its arguments and
 * returns a single `FallbackExtractor`. The `l` methods either pass this instance to
 * `ExtractorsFactoryDefaults` or return `b.OooO00o`. `extract` casts its argument to `Context` for
 * `FirebaseCommonRegistrar.OooO00o`, and stream creation is left to `SerializationUtils`.
 */
package util.extractor;

import helpers.MediaUtils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.applovin.exoplayer2.e.c.b;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.bytedance.sdk.component.adexpress.dynamic.b.h;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Map;

import media.ExtractorsFactoryDefaults;

import extraction.ExtractorFactory;
import extraction.MediaExtractor;

import formats.FallbackExtractor;

import serialization.SerializationUtils;

import util.ArgChecks;

public final class ExtractorProvider implements l, ExtractorFactory, LibraryVersionComponent.VersionExtractor, SerializationUtils.ObjectInputStreamProvider {
    public static void checkNotNull(int i, String str) {
        // A zero flag counts as null. The exception carries `str` followed by " must not be null",
        // for example "view must not be null". It is logged under the `ArgChecks` class name
        // before being thrown, so the log entry exists even if the caller catches it.
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(MediaUtils.concat(str, " must not be null"));
            ArgChecks.logException(ArgChecks.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static boolean hasMatchingName(h template, String str) {
        // `TextUtils.equals` treats two nulls as equal and a null against a non-null as unequal,
        // so a null `str` matches only a null name.
        return TextUtils.equals(template.j().b(), str);
    }

    public MediaExtractor[] createDefaultExtractors() {
        // Each call returns a fresh one-element array.
        return new MediaExtractor[]{new FallbackExtractor()};
    }

    @Override // extraction.ExtractorFactory
    public final MediaExtractor[] getExtractors(Uri uri, Map map) {
        return createDefaultExtractors();
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return b.OooO00o();
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The argument must be a `Context`, or the cast throws `ClassCastException`.
        return FirebaseCommonRegistrar.OooO00o((Context) obj);
    }

    @Override // serialization.SerializationUtils.ObjectInputStreamProvider
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Exists so `SerializationUtils` can obtain its streams through this provider interface.
        return SerializationUtils.createObjectInputStream(inputStream);
    }
}
