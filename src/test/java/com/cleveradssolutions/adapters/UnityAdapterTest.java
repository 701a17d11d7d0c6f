/*
 * Covers two Unity setups through CasAdapterRun. By default inter_Id is a placement played through
 * UnityAds. With mode "scar" the same adapter loads the unit through ScarLoader. Both report
 * network name Unity and the same three events.
 */
package com.cleveradssolutions.adapters;

import static org.junit.Assert.assertEquals;

import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import scarads.ScarLoader;

/**
 * The Unity Ads unit of the interstitial waterfall: the core loads its adapter by name, the ad of
 * the unit's placement loads, plays to its end and closes through the core.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityAdapterTest {
    @Test
    public void aPlacementLoadsPlaysAndClosesThroughTheCore() throws Exception {
        CasAdapterRun run = new CasAdapterRun();
        run.start("Unity", new JSONObject().put("inter_Id", "Interstitial_Android"));

        run.show("shown Unity");
        assertEquals("Interstitial_Android", UnityAds.shown.get(UnityAds.shown.size() - 1));
        // Finishing the placement with true is what leads to complete and then closed in the event
        // list.
        UnityAds.finish("Interstitial_Android", true);
        run.idle("closed");
        assertEquals(List.of("shown Unity", "complete", "closed"), run.events);
    }

    @Test
    public void aScarUnitLoadsThroughScarAdapterAndShowsThroughTheCore() throws Exception {
        CasAdapterRun run = new CasAdapterRun();
        // With mode scar the shown list to check is ScarLoader's, not UnityAds'.
        run.start("Unity", new JSONObject().put("mode", "scar").put("inter_Id", "scar-unit-1"));

        run.show("shown Unity");
        assertEquals("scar-unit-1", ScarLoader.shown.get(ScarLoader.shown.size() - 1));
        ScarLoader.close("scar-unit-1");
        run.idle("closed");
        assertEquals(List.of("shown Unity", "complete", "closed"), run.events);
    }
}
