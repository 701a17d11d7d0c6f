/*
 * Each test starts the ad core through CasAdapterRun with one network as its only interstitial
 * provider, waits until an ad is ready, shows it, then closes it through that network's SDK class.
 * The SDK classes keep static records of what the adapter handed them, such as the app id, slot or
 * placement and the activity shown on. The tests compare those records with the settings JSON
 * passed to start. The callback's events pile up in run.events and must equal shown, complete,
 * closed in that order. The banner test instead attaches the app's banner, hides and reshows it,
 * and checks that no click was counted.
 */
package com.cleveradssolutions.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.vungle.ads.OooOO0_2;
import com.vungle.ads.VungleAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads6.AdManager3;
import banner.BannerAdView;
import sg.bigo.ads.BigoAdSdk;

import java.util.List;

/**
 * One interstitial unit per network: the core loads the network's adapter by name, the adapter's
 * agent loads through the network SDK, and the ad shows and closes through the core; and the Kidoz
 * banner in the app's CAS banner.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkAdaptersTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own run with empty events
     * and its own activity.
     */
    private final CasAdapterRun run = new CasAdapterRun();

    /** What the show's callback hears from a network's interstitial shown to its end. */
    private static List<String> events(String network) {
        // Example: events("Bigo") gives [shown Bigo, complete, closed], the order CasAdapterRun's
        // callback adds them in for a full show.
        return List.of("shown " + network, "complete", "closed");
    }

    private static <T> T last(List<T> list) {
        // Reads the newest entry of an SDK's static record. That record is shared across tests, so
        // the last entry belongs to the current show; an empty list throws.
        return list.get(list.size() - 1);
    }

    @Test
    public void pangle() throws Exception {
        run.start("Pangle", new JSONObject().put("AppId", "pangle-app").put("inter_Id", "pangle-slot"));
        // The AppId in the settings must reach the SDK's init config.
        assertEquals("pangle-app", PAGSdk.config.appId);
        run.show("shown Pangle");
        assertEquals("pangle-slot", last(PAGInterstitialAd.shown));
        // Closing through the SDK is what makes the core report complete and closed; idle then
        // pumps the looper until closed arrives.
        PAGInterstitialAd.showing.close();
        run.idle("closed");
        assertEquals(events("Pangle"), run.events);
    }

    @Test
    public void kidoz() throws Exception {
        run.start("Kidoz", new JSONObject());
        // shownCount is static and grows across tests, so it is read before the show and checked
        // as a rise of one.
        int shown = com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd.shownCount;
        run.show("shown Kidoz");
        assertEquals(shown + 1, com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd.shownCount);
        com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd.showing.close();
        run.idle("closed");
        assertEquals(events("Kidoz"), run.events);
    }

    @Test
    public void aShownKidozBannerIsNoClick() throws Exception {
        // 1.0 puts the network in the banner waterfall as well, where the default of -1 leaves it
        // out. It must be set before start writes the config file.
        run.bannerEcpm = 1.0;
        run.start("Kidoz", new JSONObject());
        // The app's CAS banner, built once CAS has started: shown, hidden and shown again, as a
        // player's pause and resume do.
        BannerAdView banner = AdManager3.adHolder;
        // adHolder exists once CAS has started, but its ad may still be loading, so the test waits
        // for it before attaching the view.
        CasAdapterRun.idleUntil(banner::isReady);
        ViewGroup content = run.activity.findViewById(android.R.id.content);
        content.addView(banner);
        CasAdapterRun.idleUntil(() -> banner.getChildCount() > 0);
        // Hiding and showing the content view replays what a player's pause and resume do to the
        // banner.
        content.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        CasAdapterRun.idleUntil(() -> banner.getChildCount() > 0 && banner.getChildAt(0).getVisibility() == View.VISIBLE);
        assertEquals("shown", View.VISIBLE, banner.getChildAt(0).getVisibility());
        // Runs any work posted by the reshow before the count is read, so a click raised by that
        // reshow would show up here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, run.activity.getSharedPreferences("LimitPrefs", 0).getInt("CleverAds_banner_click_count", 0));
    }

    @Test
    public void dtExchange() throws Exception {
        run.start("DTExchange", new JSONObject().put("inter_Id", "fyber-spot"));
        run.show("shown DTExchange");
        InneractiveFullscreenUnitController shown = InneractiveFullscreenUnitController.showing;
        // The controller keeps the activity it was shown on, which must be the run's activity
        // passed to show.
        assertEquals(run.activity, shown.shownOn);
        // The spot id comes from inter_Id in the settings, read from the newest spot the manager
        // created.
        assertEquals("fyber-spot", last(InneractiveAdSpotManager.get().spots).spotId);
        shown.dismiss();
        run.idle("closed");
        assertEquals(events("DTExchange"), run.events);
    }

    @Test
    public void vungle() throws Exception {
        run.start("Vungle", new JSONObject().put("AppId", "vungle-app").put("inter_Id", "vungle-placement"));
        assertEquals("vungle-app", VungleAds.Companion.appId);
        run.show("shown Vungle");
        OooOO0_2 shown = OooOO0_2.showing;
        assertEquals("vungle-placement", shown.placementId);
        // playedIn must be the activity passed to show, not some other context.
        assertEquals(run.activity, shown.playedIn);
        shown.close();
        run.idle("closed");
        assertEquals(events("Vungle"), run.events);
    }

    @Test
    public void bigo() throws Exception {
        run.start("Bigo", new JSONObject().put("AppId", "bigo-app").put("inter_Id", "bigo-slot"));
        assertEquals("bigo-app", BigoAdSdk.config.appId);
        run.show("shown Bigo");
        sg.bigo.ads.api.InterstitialAd shown = sg.bigo.ads.api.InterstitialAd.showing;
        // The slot id on the shown ad comes from inter_Id.
        assertEquals("bigo-slot", shown.slotId);
        shown.close();
        run.idle("closed");
        assertEquals(events("Bigo"), run.events);
    }

    @Test
    public void adMob() throws Exception {
        // Only inter_Id is given here: no AppId enters the settings, and the unit id alone reaches
        // the SDK.
        run.start("AdMob", new JSONObject().put("inter_Id", "admob-unit"));
        run.show("shown AdMob");
        assertEquals("admob-unit", last(InterstitialAd.shown));
        InterstitialAd.showing.close();
        run.idle("closed");
        assertEquals(events("AdMob"), run.events);
    }
}
