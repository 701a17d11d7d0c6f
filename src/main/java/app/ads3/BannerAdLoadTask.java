/*
 * Runs on the main thread to finish a banner load step for a container. It first pauses, unlinks
 * and disposes any old ad. When a failure is present it either reloads or records an analytics
 * event and stops. Otherwise it installs the new ad (or reinstalls the current one), retires a
 * different previous ad, and shows the result. AdViewApi posts it from loadAd and requestLoad,
 * with a bit mask selecting which arguments apply.
 */
package app.ads3;

import app.cas.WeakReferenceHolder;

import ads.display.BannerRefresher;

import app.ads.api.AdComponent;
import app.ads.api.AdManager;
import app.ads.api.Priority;

import app.dispatch4.DispatchRunnable;

import app.ads6.CasActivityListener;
import app.ads6.AdManager2;
import app.ads6.AdManager3;

import app.ads.core.BannerAdBase;
import app.ads.thread.ThreadHelper;

import banner.BannerAdView;

import ads.pangle.PangleAdUtils;

import app.core.AnalyticsUtils;

import util.ArgChecks;

public final class BannerAdLoadTask implements Runnable {
  public final AdViewApi bannerView;
  public final BannerRefresher oldAd;
  public final Priority listener;
  public final boolean failed;
  public final BannerRefresher newAd;

  /**
   * Mask bits: 1 clears oldAd, 2 clears the listener, 4 forces failed to false, 8 clears newAd.
   * For example, mask 13 keeps only the listener.
   */
  public BannerAdLoadTask(AdViewApi container, BannerRefresher oldAd, Priority listener, boolean failed, BannerRefresher newAd, int i) {
    this.bannerView = container;
    // Bits of i mark the arguments that fall back to their defaults.
    oldAd = ((i & 1)  != 0) ? null : oldAd;
    listener = ((i & 2) != 0) ? null : listener;
    failed = ((i & 4) != 0) ? false : failed;
    newAd = ((i & 8) != 0) ? null : newAd;
    this.oldAd = oldAd;
    this.listener = listener;
    this.failed = failed;
    this.newAd = newAd;
  }

  @Override
  public void run() {
    AdViewApi container = this.bannerView;
    BannerRefresher oldAd = this.oldAd;
    // The old ad is paused, unlinked from this container, and then disposed on a worker thread
    // with action code 3.
    if (oldAd != null) {
      oldAd.pauseRefresh(container);
      oldAd.containerRef.reference = null;
      ThreadHelper.postWorker(new DispatchRunnable(oldAd, 3));
    }

    if (this.listener != null) {
      // failed carries loadAd's autoLoad flag: true starts the next load. Otherwise a failure
      // event is logged, but only while no banner has yet been reported ready.
      if (this.failed) {
        container.loadNextAd();
      } else {
        AdComponent adListener = container.getAdListener();
        if (adListener != null) {
          BannerAdView bannerAdView = (BannerAdView) container;
          CasActivityListener activityListener = (CasActivityListener) adListener;
          if (!AdManager3.bannerEnabled) {
            AnalyticsUtils.logEvent2(activityListener.activity, "CleverAds_BANNER_FAILED");
          }
        }
      }
      return;
    }

    // With no new ad, the currently installed ad is reinstalled and shown again.
    BannerRefresher resolvedAd = this.newAd;
    if (resolvedAd == null) {
      resolvedAd = container.currentAd;
    }

    if (resolvedAd != null) {
      container.refreshLoopActive.set(false);
      BannerRefresher currentAd = container.currentAd;
      // Replacing a different ad that shares the same controller only cancels the old one; a
      // different controller also gets it paused and disposed.
      if (currentAd != null && !ArgChecks.areEqual(currentAd, resolvedAd)) {
        BannerAdBase controller = resolvedAd.bannerAgent;
        boolean sameController = ArgChecks.areEqual(currentAd.bannerAgent, controller);
        WeakReferenceHolder containerRef = currentAd.containerRef;
        if (sameController) {
          currentAd.cancel();
          containerRef.reference = null;
        } else {
          currentAd.pauseRefresh(container);
          containerRef.reference = null;
          ThreadHelper.postWorker(new DispatchRunnable(currentAd, 3));
        }
      }

      // Installing clears the loading flag and bit 2 of the ad's flags before it is shown.
      container.currentAd = resolvedAd;
      container.loading = false;
      resolvedAd.flags &= ~2;
      try {
        if (container.getAdListener() != null) {
          BannerAdView bannerAdView = (BannerAdView) container;
          AdManager interstitialManager = AdManager3.interstitialAd;
          if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdReward();
          }

          // Set after the first ready notification, which suppresses the failure event logged in
          // the listener branch.
          AdManager3.bannerEnabled = true;
        }
      } catch (Throwable e) {
        PangleAdUtils.appendErrorClass(e, "BannerView On Banner ready: ");
      }

      // showAd attaches the view only if the container is visible, and pauses the ad otherwise.
      container.showAd();
    }
  }
}
