/*
 * Each test resets the SDK with FreshSdk, prepares where the remote configuration will come from
 * (a cache file with its timestamp, the stub settings server, or nothing), runs CasInitTask and
 * pumps the main looper until AdManager3's interstitial is ready. TestAdapter and TestAgent act as
 * networks: registered by name before the start, they initialize at once, log each load in loads
 * and fill or fail as told. A show goes through the same agents, and the SDK turns their callbacks
 * into the events the first test records.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ad.request.FreshSdk;
import app.ads.api.AdInfo2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.MediationAdapter;
import app.ads6.AdEvent;
import app.ads6.AdManager3;
import app.ads6.CasInitTask;
import server.StubServer;

/**
 * CAS as the app starts it (CasInitTask, AdManager3): the remote configuration comes from the
 * cache, two networks form the interstitial waterfall by price, the dearer one has no fill and
 * the ad shown is the other one's. With no cache, the stub server's settings start it and are cached;
 * with neither, the configuration shipped in res/raw fills it.
 */
@RunWith(RobolectricTestRunner.class)
public class CasWaterfallTest {
    /**
     * Static because the static nested TestAgent writes to it; synchronized so SDK threads and the
     * test thread can both use it. Only the first test reads it.
     */
    static final List<String> loads = Collections.synchronizedList(new ArrayList<>());
    /**
     * Empty at the start of each test, since JUnit builds a new test object for every method.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Needs no SDK: it reports itself initialized as soon as initMain runs and gives each
     * interstitial request a TestAgent with the adapter's own fill setting.
     */
    static final class TestAdapter extends MediationAdapter {
        final boolean fills;

        TestAdapter(String net, boolean fills) {
            super(net);
            this.fills = fills;
        }

        @Override public String getRequiredVersion() { return ""; }
        @Override public String getVersionAndVerify() { return "1.0"; }
        @Override public void initMain() { onInitialized(null, 0); }
        @Override public AdAgent initInterstitial(AgentConfig info) { return new TestAgent(getNet(), fills); }
    }

    static final class TestAgent extends AdAgent {
        final boolean fills;

        TestAgent(String net, boolean fills) {
            super(net + "_inter");
            this.fills = fills;
        }

        /**
         * Logging before answering keeps loads in the order the waterfall asked; after a no-fill
         * error the waterfall moves on to the next network.
         */
        @Override public void requestLoad() {
            loads.add(getNetworkName());
            if (fills) {
                onAdLoaded();
            } else {
                notifyError(3, -1, "No Fill");
            }
        }

        /**
         * Reporting shown and closed together when the SDK passes the activity lets a show finish
         * at once, with no ad screen.
         */
        @Override public void onActivityChanged(Activity activity) {
            onAdShown();
            onAdClosed();
        }
    }

    /**
     * At most 400 rounds, each a real 25 ms sleep for background threads plus 25 ms of main-looper
     * time, about 10 s in all; on timeout it returns quietly and the assertions after it fail.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
    }

    @Test
    public void theCheaperNetworkFillsAfterTheDearerOneFailsAndIsShown() throws Exception {
        FreshSdk.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CasInitTask registers as "com.example.tvdemocode": its cache key is the id length and first letter.
        String key = "22c";
        // NetB is listed first, so the asserted order NetA then NetB can come only from ranking by
        // iEcpm, matched to providers by position: NetB 0.5, NetA 1.0.
        String config = "{\"providers\": [{\"net\": \"NetB\", \"label\": \"\", \"settings\": \"{}\"},"
                + " {\"net\": \"NetA\", \"label\": \"\", \"settings\": \"{}\"}],"
                + " \"iEcpm\": [0.5, 1.0], \"bEcpm\": [-1, -1], \"rEcpm\": [-1, -1], \"privacyPref\": 0}";
        Files.write(new File(activity.getCacheDir(), "CAStata" + key).toPath(), config.getBytes(StandardCharsets.UTF_8));
        activity.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE).edit()
                .putString("adsremotelasttime" + key, String.valueOf(System.currentTimeMillis())).commit();
        // Registered before the start so the providers named in the cached configuration resolve
        // to these adapters.
        AdsManager.sharedState.getAdaptersByNet().put("NetA", new TestAdapter("NetA", false));
        AdsManager.sharedState.getAdaptersByNet().put("NetB", new TestAdapter("NetB", true));

        new CasInitTask(activity).run();
        assertNotNull(AdManager3.interstitialAd);
        idleUntil(() -> AdManager3.interstitialAd.isReady());

        assertTrue(AdManager3.interstitialAd.isReady());
        assertEquals("the waterfall asks the dearer network first", List.of("NetA", "NetB"), loads);

        AdManager3.interstitialAd.show(activity, new AdEvent.Callback() {
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdLoaded(AdInfo2 info) { }
            @Override public void onAdShown(AdInfo2 info) { events.add("shown " + info.getNetworkName()); }
            @Override public void onComplete() { events.add("complete"); }
            @Override public void onClosed() { events.add("closed"); }
            @Override public void onAdError(String message) { events.add("error " + message); }
        });
        idleUntil(() -> events.contains("closed"));
        // complete comes from the SDK itself, since TestAgent reports only shown and closed.
        assertEquals(List.of("shown NetB", "complete", "closed"), events);
    }

    /**
     * No cache file, no registered adapters and no server: readiness can come only from the
     * configuration shipped with the app.
     */
    @Test
    public void withNoCacheTheSettingsShippedWithTheAppFillTheInterstitial() throws Exception {
        FreshSdk.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // FreshSdk's provider set an ActivityTracker as the context service; the next line gives
        // it this activity as the current one.
        new CasInitTask(activity).run();
        ((ActivityTracker) AdsManager.contextService).activityRef = new WeakReference<>(activity);
        // The remote settings host answers nothing; once its retries (30 s by the clock) give up, the shipped ones apply.
        for (int i = 0; i < 200 && !AdManager3.interstitialAd.isReady(); i++) {
            Thread.sleep(25);
            // 200 rounds of 500 ms advance the clock 100 s, past the 30 s the retries take, while
            // the real sleeps keep wall time near 5 s.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }

        assertFalse(new File(activity.getCacheDir(), "CAStata22c").exists());
        assertTrue(AdManager3.interstitialAd.isReady());
    }

    @Test
    public void theStartTakesItsSettingsFromTheSettingsServer() throws Exception {
        // ConfigRulesTest uses the same default port, so the finally block stops the server even
        // when an assertion fails.
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT, Paths.get("stubs/server/data"));
        try {
            // A fresh process: CAS not started yet.
            FreshSdk.start();
            // adMode starts at 1 so that 2 afterwards can only come from this start.
            AdManager3.adMode = 1;
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            new CasInitTask(activity).run();
            ((ActivityTracker) AdsManager.contextService).activityRef = new WeakReference<>(activity);
            File cache = new File(activity.getCacheDir(), "CAStata22c");
            // Both conditions are awaited, as readiness alone does not show that the served
            // settings were cached.
            idleUntil(() -> AdManager3.interstitialAd.isReady() && cache.exists());

            assertTrue(server.requests.contains("POST /cas"));
            assertEquals("the start reports success", 2, AdManager3.adMode);
            assertTrue("the served settings are cached", cache.exists());
            assertTrue(AdManager3.interstitialAd.isReady());
        } finally {
            server.stop();
        }
    }
}
