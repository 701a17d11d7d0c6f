/*
 * Rebuilds a shuffled timeline from a Bundle out of its window list, period list and stored index
 * order. The other bundle type is handed to c.e.OooO00o.
 */
package app.media3;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.c;

import app.billing.BundleReader;
import app.billing.Timeline;

import app.util.MaxInterstitialListener;

import app.collect.ItemList;

public final class ArrayBundleCreator implements g_2.a, BundleReader.NavArgsReaderCallback {
  @Override
  public final BundleReader fromBundle(Bundle bundle) {
    Timeline timeline = Timeline.empty;
    // Each list is fetched by its own key and converted with the key set for its kind, windows
    // then periods.
    ItemList fromBundle = Timeline.fromBundle(Timeline.WindowKeys.windows, MaxInterstitialListener.get(bundle, Timeline.windowKey));
    ItemList fromBundle2 = Timeline.fromBundle(Timeline.PeriodKeys.periods, MaxInterstitialListener.get(bundle, Timeline.periodKey));
    int[] intArray = bundle.getIntArray(Timeline.indicesKey);
    if (intArray == null) {
      // No stored order: fall back to the identity order
      intArray = new int[fromBundle.count];
      // The length follows the window count, so three windows give the order 0, 1, 2.
      for (int i = 0; i < intArray.length; i++) {
        intArray[i] = i;
      }
    }
    return new Timeline.ShuffledTimeline(fromBundle, fromBundle2, intArray);
  }

  @Override
  public final g_2 fromBundle_2(Bundle bundle) {
    return c.e.OooO00o(bundle);
  }
}
