/*
 * Holds banner settings shared through a global loader; here only the refresh interval has a
 * setter. Bit 1 of flags acts as a remote lock that blocks local changes to that interval.
 */
package app.ads3;

import android.util.Log;

import java.util.HashSet;

import app.cas.LabelProvider;

import ad.request.AdsManager;

import app.ads.api.AdModule;

public final class AdsSettings implements AdModule, LabelProvider {
  public int flags;

  public int bannerRefreshInterval = -1;

  public int adSizeCode = -1;
  public long lastRefreshTime = -1;
  public int adFormat = -1;
  public final HashSet loadedAdIds = new HashSet<>();
  public Boolean autoRefresh;

  /**
   * With the lock bit set the value is ignored; otherwise non-positive values store 0. In debug
   * mode it logs the resulting interval and the lock state.
   */
  public final void setBannerRefreshInterval(int value) {
    final int remoteLock = flags & 1;
    if (remoteLock != 1) {
      if (value <= 0) {
        value = 0;
      }
      bannerRefreshInterval = value;
    }
    if (AdsManager.debugMode) {
      String message = "Banner refresh interval = " + bannerRefreshInterval
          + " (remote lock " + (remoteLock == 1) + ")";
      Log.println(Log.DEBUG, "CAS.AI", "AdsSettings: " + message);
    }
  }

  @Override
  public String getLabel() {
    throw null;
  }
}
