/*
 * Rebuilds rating objects from bundles, supplies a one-element FrameExtractor array as an
 * extractor factory, and forwards token and event callbacks. It also adds static helpers for
 * strings, maps, flags and value checks. fromBundle reads the rating type and gives the same
 * bundle to the CREATOR of the matching rating class. invoke makes two calls on one target in a
 * fixed order, onTimedEvent before onTimingReported. No fields are kept, so the constructor
 * arguments have no effect.
 */
package app.services;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.util.HashMap;
import java.util.Map;

import app.billing.BundleReader;
import app.billing.DefaultRating;
import app.billing.LevelRating;
import app.billing.Rating;
import app.billing.StarRating;
import app.billing.ToggleRating;

import listeners.NavArgsTarget;

import extract.ExtractorFactory;
import extraction.MediaExtractor;

import frames.FrameExtractor;

import events.Dispatcher;

import util.ArgChecks;

import flags.FlagTable;

public final class TokenRatingFactory implements g_2.a, BundleReader.NavArgsReaderCallback,
        Dispatcher.NavArgsCodecCallback, ExtractorFactory, INativeTokenGeneratorListener {
    public TokenRatingFactory() {}

    public TokenRatingFactory(NavArgsTarget.EventInfo eventInfo, String name, long first, long second) {}

    @Override public final BundleReader fromBundle(Bundle p0) {
        // A bundle without the type key gives the default -1, which matches no branch and ends in
        // the exception.
        int type = p0.getInt(Rating.KEY_RATING_TYPE, -1);
        Rating rating;
        // Types 0 to 3 select DefaultRating, ToggleRating, StarRating and LevelRating in that
        // order. For example, type 2 goes to StarRating, while 5 throws IllegalArgumentException
        // with "Unknown RatingType: 5".
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw new IllegalArgumentException(MediaCallbacks.joinInt("Unknown RatingType: ", type));
                    }
                    rating = (Rating) LevelRating.CREATOR.fromBundle(p0);
                } else {
                    rating = (Rating) StarRating.CREATOR.fromBundle(p0);
                }
            } else {
                rating = (Rating) ToggleRating.CREATOR.fromBundle(p0);
            }
        } else {
            rating = (Rating) DefaultRating.CREATOR.fromBundle(p0);
        }
        return rating;
    }

    @Override public final void invoke(Object p0) {
        ((NavArgsTarget) p0).onTimedEvent();
        ((NavArgsTarget) p0).onTimingReported();
    }

    @Override public final MediaExtractor[] extractorsFor(Uri uri, Map map) { return createExtractorArray(); }

    @Override public final g_2 fromBundle_2(Bundle p0) { return ba.OooO00o(p0); }

    /**
     * The generated token is passed straight on to InMemoryTokenStorage.
     */
    @Override public final void onReady(String p0) { InMemoryTokenStorage.OooO00o(p0); }

    public final MediaExtractor[] createExtractorArray() {
        return new MediaExtractor[]{new FrameExtractor()};
    }

    public static String joinLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Returns a new mutable HashMap holding exactly one entry; HashMap accepts a null key or
     * value.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The builder is changed in place, so builder "a" with "b" and "c" holds and returns "abc".
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static boolean readFlag(FlagTable.Reader reader, int index, String message) {
        Boolean result = reader.lookup(index);
        // The result is null-checked with message before booleanValue unboxes it.
        ArgChecks.checkNotNull(result, message);
        return result.booleanValue();
    }

    // Only 1 and 2 are valid; anything else throws a NullPointerException.
    public static int requireOneOrTwo(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        // Throwing a null reference raises NullPointerException, so any input such as 0 or 3 ends
        // here.
        throw null;
    }
}
