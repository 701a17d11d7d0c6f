/*
 * Loads the shipped app data into the config holders before each test, then opens MainActivity and
 * checks the upgrade view and BillingHolder's premium state. Two tests store the purchased flag,
 * with or without the store holding the product. They wait until the billing client's
 * connectionState is 3 before reading the result. The third sets adMode to 1 and taps the upgrade
 * view, and tearDown sets adMode back to 0 so later tests see it unchanged.
 */
package com.peltano.xxxapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzm;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.peltano.xxxapp.models.AppDataConfig;
import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import app.AppTestRunner;
import app.config.AppConfig;
import app.config.SplashTask;
import app.core.AppConfigHolder;
import app.core.BillingHolder;

/** MainActivity's premium rule: the upgrade animation, and the purchase check on a thread for a stored purchase. */
@RunWith(AppTestRunner.class)
public class MainScreenPremiumTest {
    private Context app;

    @Before
    public void loadAppData() throws Exception {
        // The same app-data.json that StubServer serves from stubs/server/data, parsed by Gson
        // into the model SplashTask applies.
        AppDataConfig data = new Gson().fromJson(Files.readString(Paths.get("stubs/server/data/app-data.json")), AppDataConfig.class);
        SplashTask.applyConfig(data);
        AppConfigHolder.appConfig = data;
        FirebaseAnalytics.events.clear();
        zzm.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppConfig.adMode = 0;
    }

    private SharedPreferences appLife() {
        return app.getSharedPreferences("AppLife", Context.MODE_PRIVATE);
    }

    /** Opens MainActivity and waits until its billing thread's purchase check has ended the connection. */
    private MainActivity launchAndAwaitPurchaseCheck() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Up to 500 rounds of 10 ms; billingClient is null until MainActivity creates it, so that
        // is checked before its state.
        for (int i = 0; i < 500 && (BillingHolder.billingClient == null || BillingHolder.billingClient.connectionState != 3); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the check did not end within about 5 s.
        assertEquals(3, BillingHolder.billingClient.connectionState);
        return main;
    }

    @Test
    public void purchaseTheStoreNoLongerHoldsIsCleared() throws Exception {
        appLife().edit().putBoolean("is_iaps_purchased", true).commit();
        // Null so MainActivity creates a new client and runs its check anew.
        BillingHolder.billingClient = null;

        MainActivity main = launchAndAwaitPurchaseCheck();

        // The upgrade view stays hidden, and only the store's inapp purchase list was queried.
        assertEquals(View.GONE, main.findViewById(R.id.lottie_iaps).getVisibility());
        assertEquals(List.of("purchases inapp"), zzm.requests);
        // The stored flag no longer counts, because the store's list lacked the product.
        assertFalse(BillingHolder.isPremiumUser(main));
    }

    @Test
    public void purchaseTheStoreHoldsIsKept() throws Exception {
        // The store holds the product before launch, so the purchase check finds it.
        zzm.reportPurchase(app, AppConfig.billingKey);
        appLife().edit().putBoolean("is_iaps_purchased", true).commit();
        BillingHolder.billingClient = null;

        MainActivity main = launchAndAwaitPurchaseCheck();

        assertTrue(BillingHolder.isPremiumUser(main));
    }

    @Test
    public void nonPremiumUserWithAdsIsOfferedTheUpgrade() {
        // adMode 1 with no stored purchase makes the upgrade view visible.
        AppConfig.adMode = 1;
        BillingHolder.billingClient = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View upgrade = main.findViewById(R.id.lottie_iaps);
        assertEquals(View.VISIBLE, upgrade.getVisibility());

        upgrade.performClick();

        assertEquals(IapsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("IAPS_ACTIVITY_HOME")));
        // No billing client was created on this path.
        assertEquals(null, BillingHolder.billingClient);
    }
}
