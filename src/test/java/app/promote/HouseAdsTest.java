/*
 * Runs the house-ad flow under Robolectric against a local HTTP server that serves a two-entry
 * promote list, written to a temp directory before each test. Each test first calls storeList,
 * which points AppConfig.mainLink at the server, resets the ad statics, runs initAds and pumps the
 * main looper until adState leaves 1. The tests then show the house interstitial from that list,
 * fetch again with the server down, or open a category screen whose slot-2 banner reads the stored
 * list. The server is stopped after every test.
 */
package app.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gfx.adPromote.BannerPromote;
import com.peltano.xxxapp.Activity.CategoryActivity;
import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads6.AdController;
import app.ads6.AdManager2;
import app.config.AppConfig;
import app.storage.AdListLoader;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The list as the house-ad code reads it: button_color is "colour@layout" (1 normal, 2 advance).
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("promote");
        // The first entry has two screenshots that are not URLs and the "@2" layout; the second
        // has no screenshots and the "@1" layout, so the tests can tell which entry a view shows.
        java.nio.file.Files.write(data.resolve("promote.json"), ("{\"AppsPromote\": [{\"name\": \"Radio Player\","
                + " \"icon\": \"\", \"shortDescription\": \"Live radio\", \"packageName\": \"com.example.radio\","
                + " \"preview\": \"\", \"button_color\": \"#1E88E5@2\", \"button_text\": \"Get\","
                + " \"screenShot\": [\"a.png\", \"b.png\"]}, {\"name\": \"Weather Now\", \"icon\": \"\","
                + " \"shortDescription\": \"Forecasts\", \"packageName\": \"com.example.weather\", \"preview\": \"\","
                + " \"button_color\": \"#43A047@1\", \"button_text\": \"Open\", \"screenShot\": []}]}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port; storeList reads the bound port back from
        // server.http.
        server = StubServer.start(0, data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms real sleep plus 25 ms of looper time, so about 5 seconds.
        // The sleep gives the fetch's background thread time to run, and idleFor runs the
        // main-thread work it posts. Nothing is asserted here, so callers check the outcome
        // themselves.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
    }

    /** House ads start as the app starts them: their list comes from the config server's link. */
    private void storeList(Activity activity) throws InterruptedException {
        // The path must be /promote, because the assertion below looks for exactly "GET /promote"
        // in the server's request log.
        AppConfig.mainLink = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/promote";
        AppConfig.configMode = 9;
        // What a fresh process starts with.
        AdController.adState = 1;
        // Clearing the static helper keeps an interstitial built by an earlier test from being
        // reused.
        AdManager2.interstitialHelper = null;
        AdController.initAds(activity);
        idleUntil(() -> AdController.adState != 1);
        assertEquals("the list is stored", 2, AdController.adState);
        assertTrue(server.requests.contains("GET /promote"));
    }

    @Test
    public void theFetchedListIsStoredAndTheHouseInterstitialShowsItsAdAndCountsTheClick() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        storeList(activity);
        // Set after storeList, so the list is already stored when slot 2 is asked for an
        // interstitial.
        AppConfig.interstitialType2 = 2;
        AdManager2.showInterstitialAds(activity, 2);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Radio Player", ((TextView) dialog.findViewById(R.id.interstitial_app_name)).getText().toString());
        // The screenshots "a.png" and "b.png" are no URLs: a page's progress goes once its load has failed.
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        idleUntil(() -> pager.getChildCount() > 0
                && pager.getChildAt(0).findViewById(R.id.inter_screen_progress).getVisibility() == View.GONE);
        // Asserted again because idleUntil gives up silently after its rounds run out.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.inter_screen_progress).getVisibility());
        assertEquals("Get", ((TextView) dialog.findViewById(R.id.interstitial_install_txt)).getText().toString());
        // The install click must both bump HOUSE_interstitial_click_count in LimitPrefs and start
        // a market intent for the entry's packageName, com.example.radio.
        dialog.findViewById(R.id.interstitial_install).performClick();
        assertEquals(1, activity.getSharedPreferences("LimitPrefs", 0).getInt("HOUSE_interstitial_click_count", 0));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.radio", store.getDataString());
    }

    @Test
    public void aFailedFetchKeepsTheStoredList() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        storeList(activity);
        // With the server gone the next fetch cannot connect. adState goes back to 1 so the wait
        // can see it change.
        server.stop();
        AdController.adState = 1;
        AdController.initAds(activity);
        idleUntil(() -> AdController.adState != 1);
        assertEquals("the fetch failed", 0, AdController.adState);
        // A new AdListLoader reads the records from storage, so the count of 2 shows that the
        // failed fetch left the earlier list in place.
        assertEquals(2, new AdListLoader(activity).getRecords().size());
    }

    @Test
    public void aCategoryShowsTheHouseBannerOfSlot2() throws Exception {
        storeList(Robolectric.buildActivity(Activity.class).setup().get());
        // Set before the category screen is built, so its setup sees the slot-2 banner and native
        // types.
        AppConfig.bannerType2 = 2;
        AppConfig.nativeType2 = 0;
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class).putExtra("id", 1)).setup().get();

        // The banner is found on the category screen itself, not on the activity used to fetch the
        // list. The shared stored list is what links the two.
        BannerPromote banner = category.findViewById(R.id.banner_view);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("slot 2 shows the second stored ad", "Weather Now", banner.ad.appId);
    }
}
