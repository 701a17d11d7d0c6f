/*
 * Implements three callback interfaces at once: a cursor predicate that tests for at least one
 * row, a reader that rebuilds a SelectedTracks from a nested track-info bundle plus an int array
 * of indices, and a second reader that delegates.
 */
package bundle;

import android.database.Cursor;
import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a;

import java.util.Collections;

import encoding.CursorSource;

import storage.CursorRowSource;

import app.billing.BundleReader;

import common.TrackInfo;

import selection.SelectedTracks;

import primitives.Ints;

public final class BundleConverter implements g_2.a, CursorRowSource.Predicate, BundleReader.NavArgsReaderCallback {
  @Override
  public final Object apply(Object o) {
    Cursor cursor = (Cursor) o;
    CursorSource source = CursorRowSource.DEFAULT_SOURCE;
    // True only when the cursor holds one or more rows, so an empty cursor gives false.
    return cursor.getCount() > 0;
  }

  @Override
  public final BundleReader fromBundle(Bundle bundle) {
    Bundle trackBundle = bundle.getBundle(SelectedTracks.FIELD_TRACK_INFO);
    // Calling getClass() on a missing entry throws NullPointerException, so a bundle without track
    // info fails here before decoding.
    trackBundle.getClass();
    TrackInfo trackInfo = (TrackInfo) TrackInfo.CREATOR.fromBundle(trackBundle);
    int[] trackIndices = bundle.getIntArray(SelectedTracks.FIELD_TRACK_INDICES);
    trackIndices.getClass();
    // An empty index array maps to the shared empty list instead of wrapping a zero-length array.
    return new SelectedTracks(trackInfo,
        trackIndices.length == 0 ? Collections.emptyList() : new Ints.IntArrayAsList(trackIndices, 0, trackIndices.length));
  }

  @Override
  public final g_2 fromBundle_2(Bundle bundle) {
    return a.a_2.OooO00o(bundle);
  }
}
