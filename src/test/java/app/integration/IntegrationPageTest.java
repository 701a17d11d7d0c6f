/*
 * Starts the mediation under the id "demo" in demo mode and checks two things: the integration
 * page it opens when an interstitial is shown, and the checker's per-network status derived from a
 * cached remote configuration. AdsManager keeps managers, tracking and initialization in static
 * state, and InterstitialAdSession keeps its own statics too. setUp and tearDown reset all of
 * these, and tearDown also deletes the cached configuration files. Work is split across the worker
 * looper, the main looper and the real clock, so idleUntil turns all three until a condition
 * holds.
 */
package app.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cleveradssolutions.internal.integration.IntegrationPageActivity;
import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.network.AdSizeHelper;
import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ads.display.InterstitialAdSession;
import app.ads.api.AdInfo2;
import app.ads.core.MediationAdapter;
import app.ads.thread.ThreadHelper;
import app.ads3.AdsInitializer;
import app.ads3.SdkManager;
import app.ads6.AdEvent;

/**
 * In test ad mode an interstitial with nothing loaded shows the integration page: the checker's
 * report, the mediation list, and a close that reaches the app's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrationPageTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    /**
     * Polls for up to 200 rounds. In the worst case that moves the test clock 10 seconds (200 × 50
     * ms) and sleeps 4 seconds of real time (200 × 20 ms); it returns early once done is true, and
     * it never fails by itself.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(ThreadHelper.workerHandler.getLooper()).idle();
            // Delayed work on the worker waits for the test clock, which the main looper moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search for the first TextView whose text starts with prefix; returns null if
     * none is found, and the test's assertNotNull calls rely on that.
     */
    private static TextView findText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Test ad mode is decided once per process, when the first manager starts.
        AdsManager.trackingEnabled = false;
        // Removing the "demo" entry makes startTestMode build a new manager instead of reusing one
        // from the other test.
        AdsManager.managers.remove("demo");
        // Set to 0 in both setUp and tearDown, so no interstitial time from an earlier show
        // carries into the next test.
        InterstitialAdSession.lastInterstitialTime.set(0);
    }

    @After
    public void tearDown() {
        AdsManager.trackingEnabled = false;
        AdsManager.initialized = false;
        InterstitialAdSession.lastInterstitialTime.set(0);
        InterstitialAdSession.current = null;
        IntegrationViews.casVersion = null;
        // Deletes the cached files whose names start with CAStata, so a configuration written here
        // is never read by a later test.
        for (File cached : activity.getCacheDir().listFiles((dir, name) -> name.startsWith("CAStata"))) {
            cached.delete();
        }
    }

    /**
     * Starts the mediation in its demo mode, which shows test ads.
     */
    private AdsInitializer startTestMode() throws InterruptedException {
        SdkManager sdk = new SdkManager();
        sdk.managerId = "demo";
        sdk.demoMode = true;
        sdk.statusCode = 2;
        AdsInitializer manager = (AdsInitializer) sdk.initialize(new ActivityTracker(activity.getApplication(), activity));
        // Returns only once the manager reports it is initialized, or once idleUntil runs out of
        // rounds.
        idleUntil(() -> manager.initialized);
        return manager;
    }

    @Test
    public void testAdShowsTheIntegrationPage() throws Exception {
        AdsInitializer manager = startTestMode();
        // A known version keeps the page from asking the internet for the latest one.
        IntegrationViews.casVersion = new IntegrationStep("3.5.1", "", (byte) 1, "CAS Version");

        manager.show(activity, new AdEvent.Callback() {
            public void onAdClicked() { events.add("click"); }
            public void onAdLoaded(AdInfo2 info) { }
            public void onAdShown(AdInfo2 info) { events.add("shown"); }
            public void onComplete() { }
            public void onClosed() { events.add("closed"); }
            public void onAdError(String message) { events.add("error " + message); }
        });
        // A one-element array lets the lambda store the started intent while the variable itself
        // stays effectively final.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(IntegrationPageActivity.class.getName(), started[0].getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so the page is built
        // here from the recorded intent.
        ActivityController<IntegrationPageActivity> controller = Robolectric.buildActivity(IntegrationPageActivity.class, started[0]).setup();
        IntegrationPageActivity page = controller.get();
        View root = page.findViewById(R.id.cas_ip_container);

        assertEquals("CAS.AI", ((TextView) page.findViewById(R.id.cas_ip_main_title)).getText().toString());
        // The id the mediation was started with.
        assertNotNull(findText(root, "demo"));
        assertNotNull(findText(root, "Mediation adapters"));
        ((View) findText(root, "Simulate an ad click").getParent()).performClick();
        idleUntil(() -> events.contains("click"));

        // The intro animation ends by offering the close button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cas_ip_close).getVisibility());

        // The view whose id is held in page.OooOO0O opens the mediation list: the title becomes
        // "Mediation " and a RecyclerView becomes the container's first child.
        page.findViewById(page.OooOO0O).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mediation ", ((TextView) page.findViewById(R.id.cas_ip_main_title)).getText().toString());
        RecyclerView list = (RecyclerView) ((ViewGroup) page.findViewById(R.id.cas_ip_container)).getChildAt(0);
        // Every network the mediation knows is listed, integrated or not.
        assertEquals(19, list.getAdapter().getItemCount());
        // Back returns to the report: the back button is hidden again and the "Mediation adapters"
        // entry is shown once more.
        page.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, page.findViewById(R.id.cas_ip_back).getVisibility());
        assertNotNull(findText(page.findViewById(R.id.cas_ip_container), "Mediation adapters"));

        page.findViewById(R.id.cas_ip_close).performClick();
        assertTrue(page.isFinishing());
        // The activity is taken through the rest of its lifecycle before waiting, because the
        // "closed" event arrives only after that.
        controller.pause().stop().destroy();
        idleUntil(() -> events.contains("closed"));
        // The order shown, then click, then closed, with no error event.
        assertEquals(List.of("shown", "click", "closed"), events);
    }

    @Test
    public void configurationStatusFollowsTheRemotePrices() throws Exception {
        AdsInitializer manager = startTestMode();
        // The remote configuration last fetched for this id: units in waterfall order and, per
        // format, each unit's price.
        String json = "{\"Location\":\"DE\",\"providers\":[{\"net\":\"Unity\",\"settings\":\"{}\",\"label\":\"u1\"},"
                + "{\"net\":\"AdMob\",\"settings\":\"{}\",\"label\":\"a1\"},{\"net\":\"Unity\",\"settings\":\"{}\",\"label\":\"u2\"}],"
                + "\"bEcpm\":[0,0,0],\"iEcpm\":[1.5,0],\"rEcpm\":[0,0,2.0]}";
        // Written to the file the manager's key prefix points at, which is where the checker reads
        // the configuration from.
        Files.write(AdSizeHelper.getPrefFile(activity, AdSizeHelper.getKeyPrefix(manager)).toPath(), json.getBytes(StandardCharsets.UTF_8));
        AdapterIntegrationChecker checker = new AdapterIntegrationChecker(activity, manager);
        // A Unity adapter whose version check returns "1.0" and which requires no particular
        // version.
        MediationAdapter adapter = new MediationAdapter("Unity") {
            public String getRequiredVersion() { return ""; }
            public void initMain() { }
            public String getVersionAndVerify() { return "1.0"; }
        };

        // Unity has priced units in two formats, so it is "Ready" and lists "Interstitial,
        // Rewarded". AdMob has only zero prices and is "Paused". Vungle is not in the
        // configuration at all and is "In progress". The country step takes the Location value
        // "DE".
        IntegrationStep unity = checker.resolveStatus(adapter, "Unity");
        assertEquals("Ready", unity.state);
        assertEquals("Interstitial, Rewarded", unity.message);
        assertEquals("Paused", checker.resolveStatus(adapter, "AdMob").state);
        assertEquals("In progress", checker.resolveStatus(adapter, "Vungle").state);
        assertEquals("DE", checker.countryStep.state);
    }
}
