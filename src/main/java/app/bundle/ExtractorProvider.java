/*
 * Gathers extractor factories, a bundle decoder, a Context-based version lookup, an empty error
 * hook and a dispatcher callback in one stateless class. Static helpers map small integer codes to
 * booleans and names. isRecoverable and isDroppable accept codes 1 to 4, and overflowStrategyName
 * names codes 1 to 3. Constructor arguments are discarded.
 */
package app.bundle;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.e.a.a;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Map;

import listeners.NavArgsTarget;

import media.ExtractorsFactoryDefaults;

import extractors.ExtractorFactory;
import extraction.MediaExtractor;

import extractors.AudioExtractor;

import cache.CacheHook;

import player.PlayerHost;

import app.selection.LoaderConfig;

import events.Dispatcher;

public final class ExtractorProvider implements g_2.a, ExtractorFactory, l, CacheHook, PlayerHost.PlayerHostCallback, LibraryVersionComponent.VersionExtractor, Dispatcher.NavArgsCodecCallback {

    public ExtractorProvider() {}

    public ExtractorProvider(NavArgsTarget.NavArgsTargetCallback navArgsTargetCallback, LoaderConfig loaderConfig) {}

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map map) {
        return createExtractorArray();
    }

    @Override
    public h_2[] createExtractors() {
        return a.OooO00o();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public boolean evaluate(int adBreakIndex, int mediaLoadDataType, int totalLoadCount, int bytesLoaded, int elapsedMs) {
        // The result is true only for two exact middle triples, each also needing either a set
        // last value or a first argument of 2. For example, (2, 67, 79, 77, 0) is true, while (0,
        // 67, 79, 77, 0) is false.
        return (mediaLoadDataType == 67 && totalLoadCount == 79 && bytesLoaded == 77 && (elapsedMs == 77 || adBreakIndex == 2))
               || (mediaLoadDataType == 77 && totalLoadCount == 76 && bytesLoaded == 76 && (elapsedMs == 84 || adBreakIndex == 2));
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return ab.c.OooO00o(bundle);
    }

    @Override
    public String extract(Object object) {
        return FirebaseCommonRegistrar.OooO0O0((Context)object);
    }

    /**
     * Errors are swallowed without logging or rethrowing.
     */
    @Override
    public void onError(Exception e) {}

    @Override
    public void invoke(Object object) {
        ((NavArgsTarget)object).notifyReady();
    }

    public MediaExtractor[] createExtractorArray() {
        return new MediaExtractor[]{new AudioExtractor()};
    }

    public static String concatFour(String s, String s2, String s3, String s4) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).toString();
    }

    public static boolean isRecoverable(int n) {
        // Codes 2 and 4 fall out of the switch and return true, and codes 1 and 3 return false.
        // Any other code hits throw null and raises NullPointerException.
        switch (n) {
            default: {
                throw null;
            }
            case 1: 
            case 3: {
                return false;
            }
            case 2: 
            case 4: 
        }
        return true;
    }

    public static boolean isDroppable(int n) {
        // Codes 3 and 4 give true and codes 1 and 2 give false. Any other code raises
        // NullPointerException through throw null.
        switch (n) {
            default: {
                throw null;
            }
            case 1: 
            case 2: {
                return false;
            }
            case 3: {
                return true;
            }
            case 4: 
        }
        return true;
    }

    public static String overflowStrategyName(int n) {
        // Unknown codes, 4 included, return the four-letter string "null" rather than a null
        // reference.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    return "DROP_LATEST";
                }
                return "null";
            }
            return "DROP_OLDEST";
        }
        return "SUSPEND";
    }
}
