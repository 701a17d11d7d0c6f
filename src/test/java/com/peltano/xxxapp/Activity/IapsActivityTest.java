package com.peltano.xxxapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.internal.play_billing.zzm;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smithtommy.tvdemocode.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.core.BillingHolder;

@RunWith(RobolectricTestRunner.class)
public class IapsActivityTest {
    private String key;

    @Before
    public void setUp() {
        AppConfig.billingKey = "premium_upgrade";
        // BillingHolder keeps the key it saw when first loaded.
        key = BillingHolder.billingKey;
        zzm.reset();
        FirebaseAnalytics.events.clear();
    }

    private static IapsActivity open() {
        IapsActivity activity = Robolectric.buildActivity(IapsActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences appLife(Context context) {
        return context.getSharedPreferences("AppLife", Context.MODE_PRIVATE);
    }

    @Test
    public void reportedPurchaseIsStoredLoggedAndThanked() {
        IapsActivity activity = open();
        assertTrue(activity.billingClient.isReady());
        activity.loadingView.setVisibility(View.VISIBLE);

        zzm.reportPurchase(activity, key);
        idle();

        assertTrue(appLife(activity).getBoolean("is_iaps_purchased", false));
        assertEquals("iaps_purchased", FirebaseAnalytics.events.get(0).name);
        assertEquals(activity.getString(R.string.toast_iaps_purchased), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        Button buy = activity.findViewById(R.id.iaps_buy);
        assertFalse(buy.isEnabled());
        assertEquals(activity.getString(R.string.iaps_purchased), buy.getText().toString());
        assertTrue(BillingHolder.isPremiumUser(activity));
    }

    @Test
    public void purchaseOfAnotherProductChangesNothing() {
        IapsActivity activity = open();

        zzm.reportPurchase(activity, "other_product");
        idle();

        assertFalse(appLife(activity).getBoolean("is_iaps_purchased", false));
        assertTrue(FirebaseAnalytics.events.isEmpty());
        assertTrue(activity.findViewById(R.id.iaps_buy).isEnabled());
    }
}
