/*
 * Drives AdManager2's ad slots and MaxAdsHelper's click cap against ad SDK classes that count
 * their init calls, record what they show and log analytics events in plain lists. Every setting
 * the code reads lives in static AppConfig fields, and the counters are static too, so setUp
 * writes known values before each test and each test sets only the slots it exercises. A stub
 * server on a free port serves an empty house-ad list, and idleUntil pumps the main looper until
 * the view, request or event a test waits for appears.
 */
package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    private Activity activity;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The served house-ad list is empty, so no house ad has content; the native slot test
        // relies on that.
        Path data = Files.createTempDirectory("promote");
        Files.write(data.resolve("promote.json"), "{\"AppsPromote\": []}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, which the main link then reads back from the
        // running server.
        server = StubServer.start(0, data);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // activity_main supplies the banner, native and progress views the tests look up by id.
        activity.setContentView(R.layout.activity_main);
        AppConfig.configMode = 9;
        AppConfig.keywords = "tv,live";
        AppConfig.adKeywords = "tv,live";
        AppConfig.eligibilityMode = 1;
        AppConfig.mainLink = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/promote";
        // These counts are statics on the SDK classes, so without the reset they would include
        // earlier tests' inits.
        MobileAds.initializeCalls = 0;
        AudienceNetworkAds.initializeCalls = 0;
        AppLovinSdk.initializeCalls = 0;
        IronSource.initCalls = 0;
        PAGSdk.initCalls = 0;
        // As in a fresh process: a launch in an earlier test may have started the AdMob accounts.
        AdManager.adsInitialized = false;
        AdHelper.initialized = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * At most 200 rounds of a 25 ms real sleep plus 25 ms of main-looper time, about 5 s; it
     * returns quietly on timeout.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
    }

    @Test
    public void isAdTypeEnabledLooksAtTheInterstitialSlotsAndTheirFallback() {
        // Types are looked up in the interstitial slots and the fallback interstitial only: 3 and
        // 6 are found there, while 4, set only as a banner, is not.
        AppConfig.interstitialType2 = 3;
        AppConfig.fallbackInterstitialType = 6;
        AppConfig.bannerType1 = 4;
        assertTrue(AdManager2.isAdTypeEnabled(3));
        assertTrue(AdManager2.isAdTypeEnabled(6));
        assertFalse(AdManager2.isAdTypeEnabled(4));
    }

    @Test
    public void everyConfiguredNetworkStartsOnceHoweverManySlotsUseIt() throws Exception {
        // Types 1 and 3 each fill two slots, yet each SDK is expected to start once; MobileAds is
        // expected twice only because of the second AdMob account.
        AppConfig.bannerType1 = 1;
        AppConfig.bannerType2 = 1;
        AppConfig.interstitialType1 = 3;
        AppConfig.interstitialType2 = 3;
        AppConfig.nativeType1 = 5;
        AppConfig.fallbackBannerType = 6;
        AppConfig.currentInterstitialType = 7;
        AppConfig.fallbackNativeType = 2;
        AppConfig.nativeType2 = 0;
        AdManager2.initAdSdk(activity);
        // The house-ad list fetch is awaited before the init counts are read.
        idleUntil(() -> server.requests.contains("GET /promote"));

        assertEquals("AdMob and the second AdMob account", 2, MobileAds.initializeCalls);
        assertEquals(1, AppLovinSdk.initializeCalls);
        assertEquals(1, AudienceNetworkAds.initializeCalls);
        assertEquals(1, IronSource.initCalls);
        assertEquals(1, PAGSdk.initCalls);
        assertTrue("house ads fetch their list", server.requests.contains("GET /promote"));
    }

    @Test
    public void theEligibilitySwitchMovesSlotsToTheFollowUpConfiguration() {
        AppConfig.bannerType1 = 1;
        AppConfig.nextBannerType1 = 3;
        // With eligibilityMode 0 and maxDays 0 the slot keeps its value; after switching to mode
        // 2, bannerType1 takes nextBannerType1, so 1 becomes 3.
        AppConfig.eligibilityMode = 0;
        AppConfig.maxDays = 0;
        AdManager2.initAdSdk(activity);
        assertEquals("not eligible: the slots stay", 1, AppConfig.bannerType1);

        AppConfig.eligibilityMode = 2;
        AdManager2.initAdSdk(activity);
        assertEquals(3, AppConfig.bannerType1);
    }

    @Test
    public void aCappedSlotBannerFallsBackToTheBannerModeNetworkAndClicksReachAnalytics() throws Exception {
        FrameLayout container = activity.findViewById(R.id.banner_ad_container);
        AppConfig.MAX_BANNER_AD_UNIT_ID = "max-banner";
        // A cap of 2 clicks within 60 minutes; bannerType1 3 shows a MAX banner first, and
        // bannerMode 4 names the network used once the cap is hit.
        AppConfig.MAX_CLICKS_LIMIT = 2;
        AppConfig.CLICK_SPAN_MINUTES = 60;
        AppConfig.bannerType1 = 3;
        AppConfig.bannerMode = 4;
        AdManager2.showBannerAndNativeAds(activity, 1);
        idleUntil(() -> container.getVisibility() == View.VISIBLE && container.getChildAt(0) instanceof MaxAdView);
        assertTrue(container.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.VISIBLE, container.getVisibility());

        int before = FirebaseAnalytics.events.size();
        // Each click is counted in LimitPrefs and logged to analytics as MAX_banner_click_count;
        // the second click reaches the limit of 2.
        MaxAdsHelper.recordClick(activity, "banner");
        MaxAdsHelper.recordClick(activity, "banner");
        assertTrue(FirebaseAnalytics.events.subList(before, FirebaseAnalytics.events.size()).stream().anyMatch(e -> e.name.equals("MAX_banner_click_count")));

        // Two clicks reach the MAX cap: the slot's next banner comes from the banner mode network (Audience Network).
        AdManager2.showBannerAndNativeAds(activity, 1);
        idleUntil(() -> container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void aClickAfterTheCapWindowStartsANewCount() {
        AppConfig.CLICK_SPAN_MINUTES = 60;
        MaxAdsHelper.recordClick(activity, "banner");
        MaxAdsHelper.recordClick(activity, "banner");
        assertTrue(MaxAdsHelper.isCapped(activity, 2, "banner"));
        // The window ends an hour after the last click.
        activity.getSharedPreferences("LimitPrefs", Activity.MODE_PRIVATE).edit()
                .putLong("MAX_banner_last_click", System.currentTimeMillis() - 61 * 60000L).commit();
        // The stored last click is now 61 minutes old, one past the 60-minute span, so this click
        // restarts the count at 1, under the limit of 2.
        MaxAdsHelper.recordClick(activity, "banner");
        assertFalse("one click in the new window", MaxAdsHelper.isCapped(activity, 2, "banner"));
    }

    @Test
    public void aSlotInterstitialIsRequestedFromItsNetworkAndShown() throws Exception {
        AppConfig.interstitialType2 = 3;
        // Slot 2 holds type 3 and no interstitial is current; the MAX class appends each shown
        // unit id, so the entry at the old size belongs to this show.
        AppConfig.currentInterstitialType = 0;
        AppConfig.maxInterstitialUnitId = "max-inter";
        AppConfig.maxInterstitialCap = 5;
        AppConfig.CLICK_SPAN_MINUTES = 60;
        int before = FirebaseAnalytics.events.size();
        int shown = com.applovin.mediation.ads.MaxInterstitialAd.shown.size();
        AdManager2.showInterstitialAds(activity, 2);
        idleUntil(() -> com.applovin.mediation.ads.MaxInterstitialAd.shown.size() > shown);

        assertEquals("max-inter", com.applovin.mediation.ads.MaxInterstitialAd.shown.get(shown));
        assertTrue(FirebaseAnalytics.events.subList(before, FirebaseAnalytics.events.size()).stream().anyMatch(e -> e.name.equals("INTERSTITIAL_CALL")));
        // The progress overlay is gone once the ad is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarLayout).getVisibility());
    }

    @Test
    public void aSlotNativeIsTheHouseAdAtTheIndexAfterTheHouseBanners() {
        // Slot 4 has no banner and a house native; index 6 is where that native is looked up, and
        // the empty house list leaves nothing there, so the view stays hidden.
        AppConfig.bannerType4 = 0;
        AppConfig.nativeType4 = 2;
        int before = com.gameanalytics.sdk.GameAnalytics.events.size();
        AdManager2.showBannerAndNativeAds(activity, 4);

        assertEquals(6, ads.click.AdClickHandler.nativeIndex);
        assertEquals("no house ad stored at that index", View.GONE, activity.findViewById(R.id.native_ad).getVisibility());
        // The request is still logged to GameAnalytics under the slot name native_4.
        assertTrue(com.gameanalytics.sdk.GameAnalytics.events.subList(before, com.gameanalytics.sdk.GameAnalytics.events.size())
                .contains("ad:Request:RewardedVideo:HOUSE:native_4"));
    }

    @Test
    public void aPangleNativeFillsItsLayout() {
        // The Pangle classes answer the load while the main looper idles; the ad is titled after
        // the requested id, which the loader copies into native_pangle_layout.
        PAGSdk.init(activity, new PAGConfig.Builder().appId("pangle-app").build(), null);
        PAGNativeAd.loadAd("pangle-native", new PAGNativeRequest(), new PangleNativeAdLoader(activity));
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout layout = activity.findViewById(R.id.native_pangle_layout);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals("Ad pangle-native", ((TextView) layout.findViewById(R.id.ad_title)).getText().toString());
        assertEquals("Open", ((TextView) layout.findViewById(R.id.creative_btn)).getText().toString());
    }
}
