/*
 * Checks the InMobi adapter through CasAdapterRun with a numeric placement id, then dismisses the
 * displayed ad through the InterstitialAdAgent the session holds as shown.
 */
package com.cleveradssolutions.adapters;

import static org.junit.Assert.assertEquals;

import com.inmobi.ads.InMobiAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ads.display.InterstitialAdSession;
import app.ads4.InterstitialAdAgent;

/**
 * The InMobi unit of the interstitial waterfall: the core loads its adapter by name, the
 * interstitial of the unit's numeric placement loads, is displayed and dismissed through the core.
 */
@RunWith(RobolectricTestRunner.class)
public class InMobiAdapterTest {
    @Test
    public void anInterstitialLoadsIsDisplayedAndDismissedThroughTheCore() throws Exception {
        CasAdapterRun run = new CasAdapterRun();
        run.start("InMobi", new JSONObject().put("inter_Id", 1621234567890L));

        run.show("shown InMobi");
        // The id was put as a long, and the SDK must have recorded the same Long; Long.valueOf
        // makes both sides of assertEquals Long objects, so equal values match.
        assertEquals(Long.valueOf(1621234567890L), InMobiAds.shown.get(InMobiAds.shown.size() - 1));
        ((InterstitialAdAgent) InterstitialAdSession.current.shownAd).interstitial.dismiss();
        run.idle("closed");
        assertEquals(List.of("shown InMobi", "complete", "closed"), run.events);
    }
}
