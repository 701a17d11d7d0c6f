/*
 * Keeps the billing key from AppConfig and a shared BillingClientImpl slot that starts null, and
 * checks premium status and ad mode.
 */
package app.core;

import android.content.Context;

import app.config.AppConfig;

public final class BillingHolder  {


        public static final String billingKey;
        static {
            String configValue = AppConfig.billingKey;

            billingKey = configValue;
        }

        public static app.billing.core.BillingClientImpl billingClient= null;
        public static boolean isPremiumUser(Context context) {

            // Either AppLife flag makes the user premium; both default to false.
            return AnalyticsUtils.getBoolean2(context, "is_iaps_purchased") || AnalyticsUtils.getBoolean2(context, "is_paid");
        }
    public static boolean isAdEnabled() {


        return AppConfig.adMode == 1 || AppConfig.adMode == 2;

    }
    }
