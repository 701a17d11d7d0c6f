/*
 * Restores a BooleanReader from a Bundle and hands the other bundle type to c.c_2.OooO0O0.
 */
package app.media3;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.c;

import app.billing.BundleReader;
import app.billing.BooleanReader;
import app.billing.BundleKeys;

import util.Assertions;

public final class BundleCreator implements g_2.a, BundleReader.NavArgsReaderCallback {
  @Override
  public final BundleReader fromBundle(Bundle bundle) {
    String str = BooleanReader.KEY_SET;
    // The type key defaults to -1, so a bundle without it fails just as one of another type does;
    // only 3 passes.
    Assertions.check(bundle.getInt(BundleKeys.TYPE_KEY, -1) == 3);
    // When KEY_SET is false or absent, the no-argument reader is built and KEY_VALUE is not read.
    return bundle.getBoolean(BooleanReader.KEY_SET, false)
      ? new BooleanReader(bundle.getBoolean(BooleanReader.KEY_VALUE, false))
      : new BooleanReader();
  }

  @Override
  public final g_2 fromBundle_2(Bundle bundle) {
    return c.c_2.OooO0O0(bundle);
  }
}
