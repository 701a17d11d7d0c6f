/*
 * Hosts one banner ad view inside a custom ViewGroup, and decides when to request, install, show
 * and pause that ad. loadNextAd sets the loading flag and posts an AdActionTask to a worker
 * thread. Results return through requestLoad for failures, or through a BannerAdLoadTask posted to
 * the main thread, which installs the ad in currentAd and calls showAd. showAd attaches the ad
 * view and starts its refresh loop only while both the window and the view are shown, and pauses
 * the ad otherwise. The visibility callbacks, setManager and setSize all route back into showAd or
 * the load methods.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.WorkerThread;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.display.BannerRefresher;

import ad.request.AdsManager;

import app.ads.api.AdComponent;
import app.ads.api.AdSize2;
import app.ads.api.AdType;
import app.ads.api.AdManager;
import app.ads.api.Priority;

import app.ads.core.BannerAdBase;

import app.ads.thread.ThreadHelper;

import app.ads.core.ContentActionTask;

import ad.network.AdSizeHelper;

import ads.pangle.PangleAdUtils;

import banner.Defaults;

import nativead2.NativeAd2;
import nativead2.NativeAdLayout2;

import util.ArgChecks;

public abstract class AdViewApi extends ViewGroup {
  /**
   * Gravity bits read by onLayout: the vertical part is masked with 112 and the horizontal part
   * with 7; the constructor sets 17, which centers the ad on both axes.
   */
  public int gravity;
  /**
   * A negative value means "use the global default" (the constructor stores -1);
   * setRefreshInterval never stores a negative value, so once set it never falls back.
   */
  public volatile int refreshInterval;

  /**
   * Returns the loading flag, which is true between loadNextAd posting a request and either
   * requestLoad or an installed ad clearing it.
   */
  public final boolean getInLoadedState$com_cleveradssolutions_sdk_android() {
    return this.loading;
  }

  /**
   * Only an AdsInitializer is ever stored here; any other manager type is stored as null.
   */
  public AdsInitializer manager;
  /**
   * The installed ad. BannerAdLoadTask sets it on the main thread, loadAd clears it before
   * retiring the ad, and showAd reads it to attach its view.
   */
  public BannerRefresher currentAd;

  /**
   * Guards against duplicate requests in loadIfNotLoading; loadNextAd sets it, and requestLoad or
   * the install step clears it.
   */
  public boolean loading;
  public AdComponent adListener;
  public AdSize2 adSize;
  public boolean autoloadEnabled;
  /**
   * Starts true so showAd can attach an ad before the first window visibility callback arrives.
   */
  public boolean windowVisible = true;
  /**
   * Counted by isLoadedOrLoading and reset to false by BannerAdLoadTask whenever it installs an
   * ad.
   */
  public final AtomicBoolean refreshLoopActive = new AtomicBoolean(false);

  /**
   * Retires the current ad by posting a BannerAdLoadTask with mask 8 (no new ad), which pauses and
   * disposes the old ad. It then loads again if autoLoad is true, or otherwise reports errorCode.
   * For example, a size change calls loadAd(1001, autoload).
   */
  @WorkerThread
  public final void loadAd(final int errorCode, boolean autoLoad) {
    BannerRefresher ad = this.currentAd;
    if (ad != null) {
      // Cleared before posting, so later calls and isLoadedOrLoading already see no installed ad
      // while the old one is being disposed.
      this.currentAd = null;
      ThreadHelper.postToMain(new BannerAdLoadTask(this, ad, new Priority(errorCode), autoLoad, null, 8));
      return;
    }
    if (autoLoad) {
      if (AdsManager.debugMode) {
        PangleAdUtils.logDebug(Log.VERBOSE, "BannerView" + this.getSize(), ": Try load ad after current ad destroyed");
      }

      // Reached only when there was no ad to retire, so the reload happens here directly instead
      // of inside the posted task.
      this.loadIfNotLoading();
    }
  }

  /**
   * Failure path of a load. It clears loading, and only when no ad is installed does it post a
   * task with mask 13 (1+4+8), which keeps just the failure. The task therefore reports the
   * failure and does not reload.
   */
  @WorkerThread
  public final void requestLoad(Priority failure) {
    this.loading = false;
    if (this.currentAd == null) {
      ThreadHelper.postToMain(new BannerAdLoadTask(this, null, failure, false, null, 13));
    }
  }

  /**
   * Skips the request while one is in flight, so repeated visibility or size events don't stack
   * requests.
   */
  public final void loadIfNotLoading() {
    if (this.loading) {
      if (AdsManager.debugMode) {
        PangleAdUtils.logDebug(Log.VERBOSE, "BannerView" + this.getSize(), ": Already loading");
      }
      return;
    }
    this.loadNextAd();
  }

  /**
   * Returns 1002 without touching loading when no AdsInitializer manager is available. Otherwise
   * it marks loading, posts action code 11 with the old ad to a worker thread, and returns -1.
   */
  public final int loadNextAd() {
    AdManager currentManager = this.getManager();
    AdsInitializer callback;
    if (currentManager instanceof AdsInitializer) {
      callback = (AdsInitializer) currentManager;
    } else {
      callback = null;
    }

    if (callback == null) {
      return 1002;
    }

    this.loading = true;
    if (AdsManager.debugMode) {
      PangleAdUtils.logDebug(Log.VERBOSE, "BannerView" + this.getSize(), ": Load next ad");
    }

    BannerRefresher old = this.currentAd;
    ThreadHelper.postWorker(new AdActionTask(callback, (byte) 11, this, old));
    return -1;
  }

  public final void showAd() {
    BannerRefresher ad = this.currentAd;
    // Attaching happens only while both the window and this view are visible; otherwise control
    // jumps to the pause branch at the end.
    if (this.windowVisible && this.isShown()) {
      AdManager currentManager = this.getManager();
      // If the manager refuses banner display, nothing is attached, and with autoload a fresh load
      // is started instead.
      if (currentManager != null && !currentManager.canShow(AdType.Banner)) {
        if (this.isAutoloadEnabled()) {
          this.loadNextAd();
        }
        return;
      }

      if (ad != null) {
        BannerAdBase controller = ad.bannerAgent;
        Throwable error;
        try {
          View adView = controller.getAdView();
          if (adView == null) {
            throw new NullPointerException("Ad View is Null");
          }
          // An ad view that is already a child of this container is not re-added; only its refresh
          // loop is restarted if it was stopped.
          boolean attached = ArgChecks.areEqual(adView.getParent(), this);
          AtomicBoolean refreshing = ad.refreshing;
          if (attached) {
            // Already in this container: only make sure the refresh loop runs.
            if (!refreshing.getAndSet(true)) {
              controller.logMessage("Refresh loop resumed", true);
              // getAndSet guarantees a single scheduling of the ad's refresh runnable, with a 1000
              // ms delay, no matter how many visibility events arrive.
              ThreadHelper.scheduleWorker(1000, ad);
            }
            return;
          }

          // Detaches the ad view from any previous parent and empties this container, so the ad
          // view becomes the only child that onLayout and onMeasure read at index 0.
          AdSizeHelper.removeFromParent(adView);
          try {
            removeAllViews();
          } catch (Throwable e) {
            controller.logError("Remove all child: " + e);
          }

          // A native layout may hold its ad only weakly as pending; it is bound now that the view
          // is attached, and the pending reference is dropped.
          if (adView instanceof NativeAdLayout2) {
            Reference pendingAd = ((NativeAdLayout2) adView).getPendingAd();
            if (pendingAd != null) {
              NativeAd2 it = (NativeAd2) pendingAd.get();
              if (it != null) {
                ((NativeAdLayout2) adView).setNativeAd(it);
                ((NativeAdLayout2) adView).setPendingAd(null);
              }
            }
          }

          adView.setVisibility(View.VISIBLE);
          addView(adView);
          // When bit 1 of the ad's flags is set, only the attach hook runs. Otherwise the hidden
          // hook, the attach hook, controller binding and a "TryShow" analytics report run in that
          // order.
          if ((ad.flags & 1) == 1) {
            controller.onViewAttached();
            controller.logDebug("Shown ads");
          } else {
            controller.onViewHidden();
            controller.onViewAttached();
            ad.bindController(controller);
            ad.reportAnalytics("TryShow", controller);
          }

          if (!refreshing.getAndSet(true)) {
            controller.logMessage("Refresh loop resumed", true);
            ThreadHelper.scheduleWorker(1000, ad);
          }
          return;
        } catch (IllegalStateException e) {
          controller.notifyError(1001, 1000, e.getMessage());
          return;
        } catch (Throwable e) {
          error = e;
        }
        ThreadHelper.postWorker(new ContentActionTask(ad.bannerAgent, (byte) 12, ad, error));
        return;
      }

      // Visible but with no ad yet: with autoload, this starts a load so the ad appears once
      // ready.
      if (this.isAutoloadEnabled()) {
        if (AdsManager.debugMode) {
          PangleAdUtils.logDebug(Log.VERBOSE, "BannerView" + this.getSize(), ": Try load ad after container view presented but Ad not ready");
        }

        this.loadIfNotLoading();
      }
      return;
    }

    // Not visible: the installed ad stops refreshing until a later visibility change calls showAd
    // again.
    if (ad != null) {
      ad.pauseRefresh(this);
    }
  }

  /**
   * Lazily falls back to the global Defaults.adCallback. If that is not an AdsInitializer the
   * field stays null, and the lookup repeats on the next call.
   */
  public AdManager getManager() {
    if (this.manager == null) {
      Object defaultManager = Defaults.adCallback;
      this.manager = defaultManager instanceof AdsInitializer
          ? (AdsInitializer) defaultManager
          : null;
    }
    return this.manager;
  }

  /**
   * A negative own value defers to the global default, and a negative default becomes 30.
   * Examples: -1 with a default of -1 gives 30; 0 stays 0, since setRefreshInterval stores 0 for
   * intervals below 5.
   */
  public int getRefreshInterval() {
    int interval;
    if (this.refreshInterval < 0) {
      interval = Defaults.defaultLoader.bannerRefreshInterval;
      if (interval < 0) {
        interval = 30;
      }
    } else {
      interval = this.refreshInterval;
    }

    return interval;
  }

  public final int getGravity() {
    return this.gravity;
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View child = this.getChildAt(0);
    if (child != null && child.getVisibility() != 8) {
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      int y;
      switch (this.gravity & 112) {
        case 16:
          y = this.getPaddingTop() + Math.max(0, bottom - top - height) / 2;
          break;
        case 80:
          y = this.getPaddingTop() + bottom - top - height;
          break;
        default:
          y = this.getPaddingTop();
      }

      int x = this.getPaddingLeft();
      switch (this.gravity & 7) {
        case 1:
          // Horizontal centering splits the leftover width. Example: a 320 px container, a 300 px
          // child and no padding gives x = 10. Value 5 right-aligns using the full width.
          x += Math.max(0, right - left - x - this.getPaddingRight() - width) / 2;
          break;
        case 5:
          x = right - left - width;
          break;
        default:
          break;
      }

      child.layout(x, y, x + width, y + height);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    View adView = this.getChildAt(0);
    int height;
    int width;
    if (adView == null || adView.getVisibility() == 8) {
      AdSize2 size = this.getSize();
      Context containerContext = this.getContext();
      height = size.getHeightInPixels(containerContext);
      width = size.getWidthInPixels(containerContext);
    } else {
      this.measureChild(adView, widthMeasureSpec, heightMeasureSpec);
      width = adView.getMeasuredWidth();
      height = adView.getMeasuredHeight();
    }

    width = Math.max(width, this.getSuggestedMinimumWidth());
    height = Math.max(height, this.getSuggestedMinimumHeight());
    this.setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  public final void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    this.showAd();
  }

  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // Recorded before showAd so that showAd sees the new window state.
    this.windowVisible = visibility == View.VISIBLE;
    this.showAd();
  }

  public final void setGravity(int gravity) {
    this.gravity = gravity;
    this.requestLayout();
  }

  public void setAdListener(AdComponent listener) {
    this.adListener = listener;
  }

  /**
   * Ignores an equal manager, and returns unchanged when replacing an existing manager while an ad
   * is loaded or its refresh loop is active. A non-AdsInitializer clears the manager.
   */
  public void setManager(AdManager manager) {
    if (!ArgChecks.areEqual(this.manager, manager)) {
      if (this.manager != null && this.isLoadedOrLoading()) {
        "BannerView: ".concat(new Error("Changing the Mediation Manager after the ad has been loaded is not allowed")
            .getClass().getName());
        return;
      }

      AdsInitializer callback;
      if (manager instanceof AdsInitializer) {
        callback = (AdsInitializer) manager;
      } else {
        callback = null;
      }

      this.manager = callback;
      if (callback != null && !this.isLoadedOrLoading() && this.isAutoloadEnabled()) {
        if (AdsManager.debugMode) {
          PangleAdUtils.logDebug(Log.VERBOSE, "BannerView" + this.getSize(), ": Try load ad after Mediation manager changed");
        }

        this.loadIfNotLoading();
      }
    }
  }

  /**
   * A different size retires the current ad through loadAd(1001, autoload), because the installed
   * ad no longer fits. An equal size only starts a load when nothing is loaded and autoload is on.
   */
  public void setSize(AdSize2 newSize) {
    boolean changed = !ArgChecks.areEqual(this.getSize(), newSize);
    this.adSize = newSize;
    if (changed) {
      this.loadAd(1001, this.isAutoloadEnabled());
    } else if (!this.isLoadedOrLoading() && this.isAutoloadEnabled()) {
      if (AdsManager.debugMode) {
        PangleAdUtils.logDebug(Log.VERBOSE, "BannerView" + this.getSize(), ": Try load ad after Size changed");
      }

      this.loadIfNotLoading();
    }
  }

  /**
   * True when an ad is installed and its agent is ready to be shown.
   */
  public boolean isReady() {
    BannerRefresher ad = this.currentAd;
    return ad != null && ad.bannerAgent.isReady();
  }

  /**
   * True when an ad is installed or the refresh loop flag is set; the loading flag is not
   * consulted.
   */
  public boolean isLoadedOrLoading() {
    return this.currentAd != null || this.refreshLoopActive.get();
  }

  public AdComponent getAdListener() {
    return this.adListener;
  }

  public boolean isAutoloadEnabled() {
    return this.autoloadEnabled;
  }

  public void setAutoloadEnabled(boolean autoloadEnabled) {
    this.autoloadEnabled = autoloadEnabled;
  }

  public AdSize2 getSize() {
    AdSize2 size = this.adSize;
    if (size == null) {
      size = AdSize2.BANNER;
    }

    return size;
  }

  /**
   * Values below 5, including negatives, become 0. For example, 3 stores 0 and 10 stores 10.
   */
  public void setRefreshInterval(int value) {
    if (value < 5) {
      value = 0;
    }

    this.refreshInterval = value;
  }

  @Override
  public void setAlpha(float alpha) {
    // Alpha changes are ignored.
  }

  public AdViewApi(Activity c, AdManager manager) {
    super(c, (AttributeSet) null, 0);
    // Autoload starts disabled when the global loader's adFormat equals 5, and enabled for any
    // other value.
    this.autoloadEnabled = Defaults.defaultLoader.adFormat != 5;
    this.refreshInterval = -1;
    this.gravity = 17;
    AdSize2 size = AdSize2.BANNER;
    // In layout-editor mode a colored placeholder text is added instead of an ad. Its width is the
    // full screen width when the size's flags equal 2, and the size's own pixel width otherwise.
    if (this.isInEditMode()) {
      TextView preview = new TextView(c);
      preview.setBackgroundColor(Color.rgb(0, 196, 147));
      preview.setTextColor(-16777216);
      preview.setText("CAS Banner View");
      preview.setGravity(17);
      if (this.adSize != null) {
        size = this.adSize;
      }

      int width;
      if (size.flags == 2) {
        width = c.getResources().getDisplayMetrics().widthPixels;
      } else {
        width = size.getWidthInPixels(c);
      }

      this.addView(preview, width, size.getHeightInPixels(c));
    }

    // Only an AdsInitializer is kept; other manager types leave the field null, so getManager
    // later tries the global default.
    this.manager = manager instanceof AdsInitializer
        ? (AdsInitializer) manager
        : null;
  }
}
