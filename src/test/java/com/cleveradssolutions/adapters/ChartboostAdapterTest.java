/*
 * Checks the Chartboost adapter through CasAdapterRun, with the unit's inter_Id used as the ad
 * location. It reaches the shown ad through InterstitialAdSession.current to dismiss it.
 */
package com.cleveradssolutions.adapters;

import static org.junit.Assert.assertEquals;

import com.chartboost.sdk.ads.FullscreenAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ads.display.InterstitialAdSession;
import app.mediation.chartboost.FullscreenAdapter;

/**
 * The Chartboost unit of the interstitial waterfall: the core loads its adapter by name, the
 * interstitial for the unit's location caches, shows and is dismissed through the core.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartboostAdapterTest {
    @Test
    public void anInterstitialCachesShowsAndIsDismissedThroughTheCore() throws Exception {
        CasAdapterRun run = new CasAdapterRun();
        run.start("Chartboost", new JSONObject().put("inter_Id", "Level Complete"));

        run.show("shown Chartboost");
        // The session's shownAd must be Chartboost's FullscreenAdapter and its ad field a
        // FullscreenAd; either cast fails if another network's ad was shown.
        FullscreenAd ad = (FullscreenAd) ((FullscreenAdapter) InterstitialAdSession.current.shownAd).ad;
        assertEquals("Level Complete", ad.getLocation());
        ad.dismiss();
        run.idle("closed");
        assertEquals(List.of("shown Chartboost", "complete", "closed"), run.events);
    }
}
