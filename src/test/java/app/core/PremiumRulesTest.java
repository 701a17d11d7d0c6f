/*
 * Checks BillingHolder's two static rules. A user is premium exactly while the is_iaps_purchased
 * flag saved through AnalyticsUtils is true, and ads are enabled only for AppConfig.adMode 1 and
 * 2.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class PremiumRulesTest {
    @Before
    public void setUp() {
        // BillingHolder reads the key once, when it is first loaded; every billing test sets the same one.
        AppConfig.billingKey = "premium_upgrade";
    }

    @After
    public void tearDown() {
        // adMode is static; putting it back to 0 stops the last value from the loop below from
        // reaching later tests.
        AppConfig.adMode = 0;
    }

    @Test
    public void onlyAStoredPurchaseMakesAPremiumUser() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(BillingHolder.isPremiumUser(context));

        AnalyticsUtils.saveBoolean(context, "is_iaps_purchased", true);
        assertTrue(BillingHolder.isPremiumUser(context));

        AnalyticsUtils.saveBoolean(context, "is_iaps_purchased", false);
        assertFalse(BillingHolder.isPremiumUser(context));
    }

    @Test
    public void adModesOneAndTwoEnableAds() {
        List<Boolean> enabled = new ArrayList<>();
        // Modes -1 to 3 map in order to false, false, true, true, false, so 0 and everything
        // outside 1..2 disable ads.
        for (int mode = -1; mode <= 3; mode++) {
            AppConfig.adMode = mode;
            enabled.add(BillingHolder.isAdEnabled());
        }
        assertEquals(List.of(false, false, true, true, false), enabled);
    }
}
