/*
 * Drives IapsActivity's buy button against the billing client and checks what was asked of the
 * store (zzm.requests), what the screen shows and whether the purchase is stored. setUp fixes
 * AppConfig.billingKey, takes the key BillingHolder holds as the product id, and clears the
 * recorded requests and analytics events. Each step idles the main looper so posted billing
 * callbacks run before the checks on AppLife prefs, toasts and views. The tests cover a purchase,
 * another product, a cancel, a refused launch and a query that times out.
 */
package com.peltano.xxxapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smithtommy.tvdemocode.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.AppConfig;
import app.core.BillingHolder;

@RunWith(RobolectricTestRunner.class)
public class IapsActivityTest {
    /**
     * The product id the screen buys, taken from BillingHolder, which may differ from
     * AppConfig.billingKey if BillingHolder was loaded earlier.
     */
    private String key;

    @Before
    public void setUp() {
        // Set before BillingHolder is read below, so a first load in this run sees this value.
        AppConfig.billingKey = "premium_upgrade";
        // BillingHolder keeps the key it saw when first loaded.
        key = BillingHolder.billingKey;
        // Clears requests and purchases recorded by earlier tests.
        zzm.reset();
        FirebaseAnalytics.events.clear();
    }

    private static IapsActivity open() {
        IapsActivity activity = Robolectric.buildActivity(IapsActivity.class).setup().get();
        // Idling lets the billing connection set up by the screen finish before the test clicks.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences appLife(Context context) {
        return context.getSharedPreferences("AppLife", Context.MODE_PRIVATE);
    }

    /** Taps buy; returns the purchase flow the screen started, or null. */
    private static Intent clickBuy(IapsActivity activity) {
        activity.findViewById(R.id.iaps_buy).performClick();
        idle();
        // Null means the screen started no activity, as refusedLaunchShowsToast expects.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buyQueriesTheProductAndLaunchesTheFlow() {
        IapsActivity activity = open();
        assertTrue(activity.billingClient.isReady());

        Intent flow = clickBuy(activity);

        // The product is first queried as inapp and then the buy intent is asked for the same key,
        // in that order.
        assertEquals(List.of("skuDetails inapp [" + key + "]", "buyIntent " + key), zzm.requests);
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // The progress view stays visible while the flow is open.
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
    }

    @Test
    public void reportedPurchaseIsStoredLoggedAndThanked() {
        IapsActivity activity = open();
        clickBuy(activity);

        // Reported after the flow started, for the screen's own product key.
        zzm.reportPurchase(activity, key);
        idle();

        assertTrue(appLife(activity).getBoolean("is_iaps_purchased", false));
        assertTrue(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("iaps_purchased")));
        assertEquals(activity.getString(R.string.toast_iaps_purchased), ShadowToast.getTextOfLatestToast());
        // Loading ends once the purchase is handled.
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        Button buy = activity.findViewById(R.id.iaps_buy);
        assertFalse(buy.isEnabled());
        assertEquals(activity.getString(R.string.iaps_purchased), buy.getText().toString());
        // isPremiumUser agrees with the stored flag.
        assertTrue(BillingHolder.isPremiumUser(activity));
    }

    @Test
    public void purchaseOfAnotherProductChangesNothing() {
        IapsActivity activity = open();

        // Reported without tapping buy and for a different id; the screen must leave its state as
        // it was.
        zzm.reportPurchase(activity, "other_product");
        idle();

        assertFalse(appLife(activity).getBoolean("is_iaps_purchased", false));
        assertFalse(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("iaps_purchased")));
        assertTrue(activity.findViewById(R.id.iaps_buy).isEnabled());
    }

    @Test
    public void cancelledFlowBuysNothing() {
        IapsActivity activity = open();
        Intent flow = clickBuy(activity);

        // The flow's proxy activity is created with no purchase reported, so the flow ends with
        // nothing bought.
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).create();
        idle();

        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertFalse(appLife(activity).getBoolean("is_iaps_purchased", false));
        assertTrue(activity.findViewById(R.id.iaps_buy).isEnabled());
        assertFalse(BillingHolder.isPremiumUser(activity));
    }

    @Test
    public void refusedLaunchShowsToast() {
        // The store already holds the product (bought before a reinstall), so it refuses a new flow.
        zzm.reportPurchase(RuntimeEnvironment.getApplication(), key);
        IapsActivity activity = open();

        // No purchase flow activity is started.
        assertNull(clickBuy(activity));

        assertEquals("Failed to launch purchase flow", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressView.getVisibility());
    }

    @Test
    public void productQueryTimeoutShowsToast() {
        IapsActivity activity = open();
        // The store is busy and does not answer the query within its 30 s.
        ExecutorService store = Executors.newSingleThreadExecutor();
        // The single thread is held for 60 s, so any query handed to this executor cannot run
        // before the 30 s runs out.
        store.submit(() -> {
            Thread.sleep(60_000);
            return null;
        });
        // Swapped after open(), so the connection was already set up on the client's own executor.
        activity.billingClient.executor = store;

        clickBuy(activity);
        // Advances the looper clock by the full 30 s, so the timeout fires without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // shutdownNow interrupts the sleeping task, so the thread does not outlive the test.
        store.shutdownNow();

        assertEquals("Failed to retrieve SKU details", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressView.getVisibility());
        // The query never reached the store, so no request was recorded.
        assertTrue(zzm.requests.isEmpty());
    }
}
