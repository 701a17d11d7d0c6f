package app.config;

import android.app.Activity;
import android.content.BroadcastReceiver;

import java.util.TimerTask;

import app.ads.task.ToastLayoutTask;
import app.ads6.AdManager2;
import app.core.AnalyticsUtils;

public final class TimeoutTask extends TimerTask {
   public final SplashTask session;
   public final Activity activity;

   public TimeoutTask(SplashTask session, Activity activity) {
      this.session = session;
      this.activity = activity;
   }

   @Override
   public final void run() {
      // TimerTask runs on the Timer's thread. Receiver and UI work must move to the main thread.
      this.activity.runOnUiThread(new Runnable() {
         @Override
         public final void run() {
            BroadcastReceiver receiver = session.licenseReceiver;
            if (receiver != null) {
               // Cleared after unregistering, because a second unregister of the same receiver
               // throws IllegalArgumentException.
               session.context.unregisterReceiver(receiver);
               session.licenseReceiver = null;
            }

            activity.runOnUiThread(new ToastLayoutTask(activity, 3));
            // Stored as unpaid before the ad SDK starts and the splash continues.
            AnalyticsUtils.saveBoolean(activity, "is_paid", false);
            AdManager2.initAdSdk(activity);
            session.launchSplash();
         }
      });
   }
}
