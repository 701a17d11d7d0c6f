/*
 * Serves as three callbacks. The first queries a SQLite database for the transport contexts that
 * have events. The second rebuilds a TrackInfo from a Bundle. The third hands a Bundle to
 * a.OooO00o. It also provides two static helpers, one that makes a single-entry Bundle and one
 * that does linear rescaling.
 */
package transport;

import tasks.AdMobSecondaryTimeoutTask;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a;

import java.util.ArrayList;
import java.util.List;

import encoding.CursorSource;

import storage.CursorRowSource;

import app.billing.BundleReader;
import app.billing.EventSink;

import common.TrackInfo;

import util.BundleLists;

import collect.ReadOnlyList;
import collect.RegularReadOnlyList;

public final class TransportContextCodec implements g_2.a, CursorRowSource.Predicate, BundleReader.NavArgsReaderCallback {
    public static Bundle singleStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
    /**
     * Shifts value by base, scales the difference, then adds ifIn. For example, value 5, base 2,
     * multiplier 3 and ifIn 1 give (5-2)*3+1 = 10.
     */
    public static float scaleOffset(float value, float base, float multiplier, float ifIn) {
        return (value - base) * multiplier + ifIn;
    }

    /**
     * The join with DISTINCT returns each transport context only once, however many events
     * reference it. Contexts with no events are left out. The cursor and an
     * AdMobSecondaryTimeoutTask are handed to CursorRowSource.withCursor, and its result is cast
     * to List.
     */
    @Override
    public Object apply(Object db) {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        CursorSource cursorFactory = CursorRowSource.DEFAULT_SOURCE;
        return (List) CursorRowSource.withCursor(
                sqLiteDatabase.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new AdMobSecondaryTimeoutTask());
    }
    @Override
    public BundleReader fromBundle(Bundle bundle) {
        ReadOnlyList sinks;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackInfo.KEY_SINKS);
        // A missing sinks entry gives an empty list rather than null, so the TrackInfo always gets
        // an array, possibly of length 0.
        if (parcelableArrayList == null) {
            ReadOnlyList.EmptyIterator sentinel = ReadOnlyList.EMPTY_ITERATOR;
            sinks = RegularReadOnlyList.EMPTY;
        } else {
            sinks = BundleLists.fromBundleList(EventSink.READER, parcelableArrayList);
        }
        // A bundle without a name entry gives TrackInfo an empty label instead of null.
        String label = bundle.getString(TrackInfo.KEY_NAME, "");
        return new TrackInfo(label, (EventSink[]) sinks.toArray(new EventSink[0]));
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return a.OooO00o(bundle);
    }
}
