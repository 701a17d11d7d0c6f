/*
 * Each test opens IapsActivity and taps buy or reports a purchase through the billing class zzm,
 * whose state and the recorded analytics events are reset first. The products the store sells come
 * from the file named by the billing.products property, cleared after each test so the next one
 * starts from the default list. Both failing lookups end the same way, checked by
 * assertBuyFindsNoProduct.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzm;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltano.xxxapp.Activity.IapsActivity;
import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.config.AppConfig;
import app.core.BillingHolder;

/** The purchase screen against what the store stand-in knows: its product file, the device's network. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // The screen buys this product id; the products file in the first test offers only
        // other_product.
        AppConfig.billingKey = "premium_upgrade";
        zzm.reset();
        FirebaseAnalytics.events.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("billing.products");
    }

    private static IapsActivity open() {
        IapsActivity activity = Robolectric.buildActivity(IapsActivity.class).setup().get();
        // Idling runs the work the screen posted while starting, before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Buy ends in the screen's "not found" message, the spinner gone and no purchase flow. */
    private static void assertBuyFindsNoProduct(IapsActivity activity) {
        activity.findViewById(R.id.iaps_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed to retrieve SKU details", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void productTheStoreDoesNotSellIsNotFound() throws Exception {
        File products = folder.newFile("products.json");
        Files.writeString(products.toPath(), "[{\"productId\": \"other_product\", \"type\": \"inapp\"}]");
        System.setProperty("billing.products", products.getPath());

        assertBuyFindsNoProduct(open());
    }

    @Test
    public void storeWithoutNetworkSellsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the store answers the product query with nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertBuyFindsNoProduct(open());
    }

    @Test
    public void purchaseAfterTheScreenWasOpenedTwiceIsThankedOnce() {
        // A first screen is opened and fully destroyed before the one that is used, so a listener
        // left over from it would show up as a second toast or event.
        Robolectric.buildActivity(IapsActivity.class).setup().pause().stop().destroy();
        IapsActivity activity = open();

        zzm.reportPurchase(activity, BillingHolder.billingKey);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, FirebaseAnalytics.events.stream().filter(e -> e.name.equals("iaps_purchased")).count());
    }
}
