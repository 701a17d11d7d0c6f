/*
 * Checks the IronSource adapter through CasAdapterRun. start must hand AppKey to IronSource, and
 * show must add exactly one shown interstitial. closeInterstitial on the SDK must then produce
 * complete and closed.
 */
package com.cleveradssolutions.adapters;

import static org.junit.Assert.assertEquals;

import com.ironsource.mediationsdk.IronSource;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The IronSource unit of the interstitial waterfall: the core loads its adapter by name, the
 * adapter starts the SDK with the unit's app key, and the LevelPlay interstitial loads, shows and
 * closes through the core.
 */
@RunWith(RobolectricTestRunner.class)
public class IronSourceAdapterTest {
    @Test
    public void aLevelPlayInterstitialLoadsAndShowsThroughTheCore() throws Exception {
        CasAdapterRun run = new CasAdapterRun();
        run.start("IronSource", new JSONObject().put("AppKey", "app-key-1").put("inter_Id", "DefaultInterstitial"));
        // Checked right after start, since the adapter starts the SDK while the core loads the ad.
        assertEquals("app-key-1", IronSource.appKey);

        // Counted before the show, so entries left by earlier tests do not matter.
        int shownBefore = IronSource.shownInterstitials.size();
        run.show("shown IronSource");
        assertEquals(shownBefore + 1, IronSource.shownInterstitials.size());
        IronSource.closeInterstitial();
        run.idle("closed");
        assertEquals(List.of("shown IronSource", "complete", "closed"), run.events);
    }
}
