package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.gfx.adPromote.BannerPromote;
import com.gfx.adPromote.NativePromote;
import com.smithtommy.tvdemocode.R;

import java.util.Random;
import java.util.Timer;

import ads.callbacks.AdStateMarker;
import ads.promote.ui.InterstitialDialog;
import ads.click.AdClickHandler;
import app.config.AppConfig;
import app.core.AnalyticsUtils;
import app.promote.PromoteManager;
import app.ads.Strings;
import app.support.PromoteCallback;
import app.text.Utils2;

/**
 * Shared ad state for the whole process. adState 1 means loading, 2 means the house interstitials
 * can be shown and 0 sends showAd to the fallback path.
 */
public final class AdController {
   public static BannerPromote bannerAd;
   public static int retryCount = 0;
   public static int adState = 1;
   public static InterstitialDialog primaryAd;
   public static InterstitialDialog secondaryAd;
   public static NativePromote nativeAd;

   /**
    * Position 3 never shows an interstitial. With adFlowMode 2 the spinner is hidden, otherwise
    * the fallback runs.
    */
   public static void showAd(Activity activity, int pos) {
      if (pos == 3) {
         if (AppConfig.adFlowMode == 2) {
            hideProgress(activity);
         } else {
            AdFailureHandler.onInterstitialFailed(activity);
         }
      } else if (adState == 2) {
         // Picks one of the two house interstitials at random.
         if ((new Random()).nextInt(2) + 1 == 1) {
            showProgress(activity);
            // The click code is the position plus 4. For example, position 2 stores 6.
            AdClickHandler.pendingCode = pos + 4;
            primaryAd = new InterstitialDialog(activity);
            primaryAd.closeDelaySeconds = AppConfig.interstitialDelay;
            primaryAd.cornerRadius = 10;
            primaryAd.applyColors();
            primaryAd.listener = new HouseInterstitialListener2(activity, pos);
         } else {
            showProgress(activity);
            secondaryAd = new InterstitialDialog(activity);
            AdClickHandler.pendingCode = pos + 4;
            secondaryAd.closeDelaySeconds = AppConfig.interstitialDelay;
            secondaryAd.cornerRadius = 10;
            secondaryAd.applyColors();
            secondaryAd.listener = new HouseInterstitialListener(activity, pos);
         }
      } else if (adState == 0) {
         if (AppConfig.adFlowMode == 2) {
            hideProgress(activity);
         } else {
            AdFailureHandler.onInterstitialFailed(activity);
         }
      } else if (adState == 1) {
         // Ads are still loading; try again in a second.
         (new Handler()).postDelayed(new Runnable() {
            public final void run() {
               AdController.showAd(activity, pos);
            }
         }, 1000L);
      }

   }

   /**
    * Expects progressBarLayout in the activity's layout. Every call starts its own Timer thread
    * and queues UiThreadTimerTask after 12 s.
    */
   public static void showProgress(Activity activity) {
      ((LinearLayout)activity.findViewById(R.id.progressBarLayout)).setVisibility(View.VISIBLE);
      (new Timer()).schedule(new UiThreadTimerTask(activity), 12000L);
   }

   public static void hideProgress(Activity activity) {
      LinearLayout layout = (LinearLayout)activity.findViewById(R.id.progressBarLayout);
      if (layout != null) {
         // 8 is View.GONE. The null check lets screens without the layout call this.
         layout.setVisibility(View.GONE);
      }

   }

   /**
    * An empty mainLink completes the listener left by the previous call. That sets adState to 0
    * and may call initAds again.
    */
   public static void initAds(Context context) {
      String link = AppConfig.mainLink;
      if (!TextUtils.isEmpty(link)) {
         (new PromoteManager(context, link)).listener = new PromoteCallback();
      } else {
         AdStateMarker marker = Utils2.sharedInstance;
         if (marker != null) {
            ((AdCompletionListener) marker).onComplete();
         }
      }

      AdClickHandler.clickListener = new EmptyPlaceholder();
      // Assigned after the branch above, so that branch reaches the earlier listener, not this new
      // one.
      Utils2.sharedInstance = new AdCompletionListener(context);
   }

   public static void recordHouseClick(Activity activity, String event) {
      String limitKey = Strings.concatThree("HOUSE_", event, "_last_click");
      // The counter key is also the analytics event name. For example, event "play" gives
      // "HOUSE_play_click_count".
      String counterKey = "HOUSE_" + event + "_click_count";
      CasPrefs.recordClick(activity, counterKey, limitKey);
      AnalyticsUtils.logEvent2(activity, counterKey);
   }

   // Marks ads as done and retries the setup at most twice.
   private static final class AdCompletionListener implements AdStateMarker {
      private final Context context;

      AdCompletionListener(Context context) {
         this.context = context;
      }

      public final void onComplete() {
         // Makes showAd take the fallback branch from now on.
         adState = 0;
         if (retryCount < 2) {
            ++retryCount;
            initAds(context);
         }

      }
   }
}
