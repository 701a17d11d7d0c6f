/*
 * Joins the extractor-factory and decoder-selector roles with two static helpers. Extractor arrays
 * come either from ExtractorsFactoryDefaults, given this instance, the uri and the map, or from
 * d.OooO00o. Decoder lookups pass straight to DecoderRegistry. The helpers append to a caller's
 * builder or check an int flag.
 */
package ads.tasks;

import android.net.Uri;

import com.applovin.exoplayer2.e.e.d;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.List;
import java.util.Map;

import media.ExtractorsFactoryDefaults;

import codec.DecoderRegistry;
import codec.DecoderSelector;

import util.ArgChecks;

public final class AudioExtractorFactory implements l, DecoderSelector {
    /**
     * Returns the builder's whole content, not just the new part, so a builder holding "x" with 12
     * and ':' gives "x12:".
     */
    public static String appendIntAndChar(StringBuilder heading, int advance, char wrapChars) {
        heading.append(advance);
        heading.append(wrapChars);
        return heading.toString();
    }

    // Throws a NullPointerException naming the given value when the flag is zero.
    public static void requirePositive(int screenOrientation, String fillColour) {
        // Only exactly zero throws, so any other value, negative included, returns normally.
        if (screenOrientation == 0) {
            NullPointerException e = new NullPointerException(ArgChecks.buildNullMessage(fillColour));
            ArgChecks.trimStackTrace(ArgChecks.class.getName(), e);
            throw e;
        }
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        h_2[] x = ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
        return x;
    }

    @Override
    public final h_2[] createExtractors() {
        return d.OooO00o();
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean flag, boolean secondFlag) throws DecoderRegistry.QueryException {
        // All three arguments pass through unchanged, and a QueryException from the registry
        // reaches the caller.
        return DecoderRegistry.getDecoderInfos(mimeType, flag, secondFlag);
    }
}
