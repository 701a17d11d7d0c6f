/*
 * Acts as an extractor factory and a component registrar processor, and offers static helpers that
 * build strings and send them to loggers. extractorsFor ignores its uri and map and returns the
 * array from createComponents. processRegistrar hands the registrar's component list straight
 * back, without filtering. The class has no fields, so the methods do not depend on each other or
 * on call order.
 */
package app.services;

import android.net.Uri;

import com.applovin.exoplayer2.l.q;
import com.applovin.impl.sdk.x;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.kidoz.sdk.api.general.utils.SDKLogger;

import java.util.List;
import java.util.Map;

import extract.ExtractorFactory;
import extraction.MediaExtractor;

import formats.ProgramExtractor;
import formats.ReaderOptions;

import events.TimeOffset;

import config.Level;
import config.Options;

public final class ComponentProcessor implements ExtractorFactory, ComponentRegistrarProcessor {
    @Override public final MediaExtractor[] extractorsFor(Uri uri, Map map) { return createComponents(); }

    @Override public final List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    public final MediaExtractor[] createComponents() {
        MediaExtractor[] array = new MediaExtractor[1];
        TimeOffset zeroLong = new TimeOffset(0L);
        Options.Option option = Options.DEFAULT;
        Level defaultLevel = Level.DEFAULT;
        ReaderOptions levelOption = new ReaderOptions(0, defaultLevel);
        // The only extractor is a ProgramExtractor built from 1, an offset of 0L and reader
        // options of 0 with the default Level, so each call gives a new one-element array.
        array[0] = new ProgramExtractor(1, zeroLong, levelOption);
        return array;
    }

    public static void logJoined(String first, String second, String tag) {
        // The two parts are joined with no separator before logging, so "a" and "b" are logged as
        // "ab" under tag.
        q.h(tag, new StringBuilder(first).append(second).toString());
    }

    public static String joinThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The exception's message is appended to the caller's builder, which is changed in place; a
     * null message is appended as the text "null". The whole text is then logged as an error under
     * tag.
     */
    public static void logError(Exception caughtException, StringBuilder payloadBuilder, String tag) {
        payloadBuilder.append(caughtException.getMessage());
        SDKLogger.printErrorLog(tag, payloadBuilder.toString());
    }

    // Appends a part, flushes the builder into the target builder and starts a new builder.
    public static StringBuilder flushInto(StringBuilder logText, String payload, StringBuilder payloadBuilder, String suffix) {
        // Example: logText "x", payload "y" and suffix "z" append "xy" to payloadBuilder and
        // return a new builder holding "z".
        logText.append(payload);
        payloadBuilder.append(logText.toString());
        return new StringBuilder(suffix);
    }

    public static void logJoinedInt(String prefix, int value, String tag) {
        // The int is written in decimal, so prefix "n=" with 5 logs "n=5".
        q.h(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void logJoinedWith(String first, String second, x logger, String tag) {
        logger.f(tag, new StringBuilder(first).append(second).toString());
    }
}
