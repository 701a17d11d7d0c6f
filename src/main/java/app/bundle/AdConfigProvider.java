/*
 * Gathers several small callback implementations in one stateless class and adds a few static
 * helpers. The extractor-factory methods yield a single SimpleExtractor, while the integer
 * predicate and the bundle decoder forward to imported static helpers. The dispatcher callback
 * refreshes its target. The static helpers build a synchronized map, map a state code to a label
 * and build a one-entry JSON object. Neither constructor stores its arguments, so every instance
 * behaves the same.
 */
package app.bundle;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.e.f.d;
import com.applovin.exoplayer2.g.e.g;
import com.applovin.exoplayer2.g_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import listeners.NavArgsTarget;

import extractors.ExtractorFactory;
import extraction.MediaExtractor;

import extractors.SimpleExtractor;

import events.Dispatcher;

import org.json.JSONObject;

public final class AdConfigProvider implements g_2.a, g.a, ExtractorFactory, Dispatcher.NavArgsCodecCallback {

    public AdConfigProvider() {}

    public AdConfigProvider(NavArgsTarget.NavArgsTargetCallback navArgsTargetCallback, int n, long l, long l2) {}

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map map) {
        // The uri and map are ignored, and each call builds a fresh one-element array.
        return createExtractorArray();
    }

    @Override
    public boolean evaluate(int n, int n2, int n3, int n4, int n5) {
        return d.OooO0O0(n, n2, n3, n4, n5);
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return ab.OooO00o(bundle);
    }

    /**
     * The argument is cast to NavArgsTarget, so passing any other type fails with
     * ClassCastException.
     */
    @Override
    public void invoke(Object object) {
        ((NavArgsTarget)object).refresh();
    }

    public MediaExtractor[] createExtractorArray() {
        return new MediaExtractor[]{new SimpleExtractor()};
    }

    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static String describeState(int n) {
        // Codes 1, 2 and 3 map to labels. Any other value reaches throw null, which raises a
        // NullPointerException.
        if (n != 1) {
            if (n == 2) {
                return "started";
            }
            if (n == 3) {
                return "finished";
            }
            throw null;
        }
        return "notStarted";
    }

    public static JSONObject createJsonObject(String string, int n) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(string, n);
            return jSONObject;
        }
        catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException, and rethrowing it unchecked lets
            // this method avoid a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(...). The
        // method itself never returns normally.
        throw (T) throwable;
    }

}
