package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Date;

public final class StoreNavigator {
    public static void openStore(Context context, String packageName) {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // NEW_TASK lets startActivity work from a non-Activity Context, and CLEAR_TASK opens
            // the store in a fresh task.
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                marketIntent.setPackage("com.android.vending");
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e2) {
            // Reached when no app on the device can handle the pinned market intent.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(webIntent);
        }
    }

    public static void openStoreWithReferrer(Context context, String packageName,String utm_source, String utm_medium) {
        try {
            // The referrer value is percent-encoded so it stays one parameter: source "share" and
            // medium "email" give &referrer=utm_source%3Dshare%26utm_medium%3Demail. utm_source
            // and utm_medium are inserted as-is, so they must not contain characters that need
            // escaping.
            String marketIntentUrl = "market://details?id=" + packageName + "&referrer=utm_source%3D" + utm_source + "%26utm_medium%3D" + utm_medium;
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketIntentUrl));
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                marketIntent.setPackage("com.android.vending");
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            String webUrl = "https://play.google.com/store/apps/details?id=" + packageName +
                    "&referrer=utm_source%3D" + utm_source + "%26utm_medium%3D" + utm_medium;
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            webIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(webIntent);
        }
    }

    public static boolean canShowRatePrompt(Activity activity) {

        long maybeLaterClickedTime = activity.getSharedPreferences("MyPrefsFile", 0).getLong("maybeLaterClickedTime", 0);
        // A missing timestamp reads as 0 and allows the prompt.
        if (maybeLaterClickedTime == 0) {
            return true;
        }
        long currentTime = new Date().getTime();
        long timeSinceLastChoice = currentTime - maybeLaterClickedTime;
        // 86400000 ms is one day, so the wait is 864,000,000 ms, which fits in the int product. A
        // choice made 3 days ago gives 259,200,000 ms elapsed, which is less, so the result is
        // false.
        long waitTime = 86400000 * 10;
        // A stored time later than the current clock makes the elapsed time negative, which also
        // gives false.
        boolean canShowPrompt = timeSinceLastChoice >= waitTime;
        Date declineDate = new Date(maybeLaterClickedTime);
        declineDate.toString();
        long timeRemaining = (waitTime - timeSinceLastChoice) / 1000;
        return canShowPrompt;
    }

    /**
     * Applies the same ten-day rule as canShowRatePrompt, but reads the
     * "maybeLaterClickedTimeNotifications" key.
     */
    public static boolean canShowNotificationsPrompt(Activity activity) {

        long maybeLaterClickedTime = activity.getSharedPreferences("MyPrefsFile", 0).getLong("maybeLaterClickedTimeNotifications", 0);
        if (maybeLaterClickedTime == 0) {
            return true;
        }
        long currentTime = new Date().getTime();
        long timeSinceLastChoice = currentTime - maybeLaterClickedTime;
        long waitTime = 86400000 * 10;
        boolean canShowPrompt = timeSinceLastChoice >= waitTime;
        Date declineDate = new Date(maybeLaterClickedTime);
        declineDate.toString();
        long timeRemaining = (waitTime - timeSinceLastChoice) / 1000;
        return canShowPrompt;
    }
}
