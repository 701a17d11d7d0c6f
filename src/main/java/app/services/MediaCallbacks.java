/*
 * Implements several callback interfaces with one-line forwards and adds two string-joining
 * helpers. invoke calls onPlainEvent on the target, apply passes a CrashlyticsReport to the report
 * sender, release calls ReleaseHooks.onRelease, and fromBundle_2 hands the bundle decoding to
 * another class. extractorsFor always returns a new empty array, so this factory never offers an
 * extractor. The class keeps no state, and its constructor argument is ignored.
 */
package app.services;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.d.h;
import com.applovin.exoplayer2.g_2;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.util.Map;

import support.ReleaseHooks;

import transport.PayloadTransformer;

import listeners.NavArgsTarget;

import extract.ExtractorFactory;
import extraction.MediaExtractor;

import events.Dispatcher;

public final class MediaCallbacks implements g_2.a, h.a, Dispatcher.NavArgsCodecCallback, ExtractorFactory,
        PayloadTransformer {
    public MediaCallbacks() {}

    public MediaCallbacks(NavArgsTarget.EventInfo eventInfo) {}

    @Override public final void invoke(Object p0) { ((NavArgsTarget) p0).onPlainEvent(); }

    /**
     * The argument must be a CrashlyticsReport; any other type fails with ClassCastException
     * before the sender is reached.
     */
    @Override public final Object apply(Object p0) { return DataTransportCrashlyticsReportSender.OooO00o((CrashlyticsReport) p0); }

    @Override public final MediaExtractor[] extractorsFor(Uri uri, Map map) { return createEmptyExtractors(); }

    @Override public final void release() { ReleaseHooks.onRelease(); }

    @Override public final g_2 fromBundle_2(Bundle p0) { return az.OooO0O0(p0); }

    public final MediaExtractor[] createEmptyExtractors() {
        return new MediaExtractor[0];
    }

    /**
     * TokenRatingFactory builds its error text here: prefix "Unknown RatingType: " with 7 gives
     * "Unknown RatingType: 7".
     */
    public static String joinInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String joinAll(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
}
