/*
 * Builds a BillingClientImpl with a saved purchase flag and a started connection, then runs
 * UnsupportedFeatureNotifier with a PurchaseUpdateHandler. It checks what a purchase query that
 * gets no answer leaves behind. The first logged event is expected to carry reason 24 and result
 * code -3, while both the premium flag and the ready connection must survive.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.core.BillingClientImpl;
import app.billing.core.BillingStateListener;
import app.billing.core.UnsupportedFeatureNotifier;
import app.config.AppConfig;
import billing.BillingEventFactory;

/** The purchase query that MainActivity's reconnect makes for a stored purchase, when the store does not answer in time. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseQueryTest {
    private Context context;
    private BillingClientImpl client;

    @Before
    public void setUp() {
        AppConfig.billingKey = "premium_upgrade";
        context = RuntimeEnvironment.getApplication();
        // The flag is saved before the client exists, so the test can show that the failed query
        // does not clear it.
        AnalyticsUtils.saveBoolean(context, "is_iaps_purchased", true);
        client = new BillingClientImpl(context, new PurchasesListener());
        // Placed in BillingHolder's static field so code that reaches the client through the
        // holder uses this instance.
        BillingHolder.billingClient = client;
        // The setup outcome is not checked here, so both callbacks are empty.
        client.startConnection(new BillingStateListener() {
            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.OooO00o_2 billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Lets the connection's main-thread work finish before any test runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timedOutQueryKeepsFlagAndConnection() {
        // Runs synchronously on the test thread; the logged event is read straight afterwards.
        new UnsupportedFeatureNotifier(client, new PurchaseUpdateHandler(context)).run();

        // The timeout is logged as the store's failure to answer the purchase query.
        BillingEventFactory event = client.eventLogger.events.get(0);
        assertEquals(24, event.reason);
        assertEquals(-3, event.result.OooO00o);
        assertTrue(BillingHolder.isPremiumUser(context));
        assertTrue(client.isReady());
    }
}
