/*
 * Checks the Mintegral bidding adapter through CasAdapterRun with AppId, PlacementId and inter_Id.
 * It verifies the shown unit and that a win notice went out for the unit's bid. Closing the
 * handler of the shown BidInterstitialAd must end the show.
 */
package com.cleveradssolutions.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mbridge.msdk.out.MBridgeSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.network.BidInterstitialAd;
import ads.display.InterstitialAdSession;

/**
 * The Mintegral unit bids: the core loads its adapter by name, the unit's bid wins the auction,
 * and the interstitial loaded from the bid's token shows and closes through the core.
 */
@RunWith(RobolectricTestRunner.class)
public class MintegralAdapterTest {
    @Test
    public void aWonBidLoadsAndShowsItsInterstitialThroughTheCore() throws Exception {
        CasAdapterRun run = new CasAdapterRun();
        run.start("Mintegral", new JSONObject().put("AppId", "app-1").put("PlacementId", "p-1").put("inter_Id", "u-1"));

        run.show("shown Mintegral");
        assertEquals("u-1", MBridgeSdk.shown.get(MBridgeSdk.shown.size() - 1));
        // Only the prefix is matched, since the notice goes on past "bid-u-1-"; the whole notice
        // list is the failure message, so a failure shows what was sent.
        assertTrue(MBridgeSdk.notices.toString(), MBridgeSdk.notices.stream().anyMatch(n -> n.startsWith("win bid-u-1-")));
        ((BidInterstitialAd) InterstitialAdSession.current.shownAd).handler.close();
        run.idle("closed");
        assertEquals(List.of("shown Mintegral", "complete", "closed"), run.events);
    }
}
