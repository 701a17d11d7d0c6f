package app.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.callbacks.AdEventMarker;
import ads.callbacks.InterstitialAdListener2;
import ads.click.AdClickHandler;
import ads.model.EventRecord;
import ads.promote.ui.InterstitialDialog;
import app.listeners.PromoteListener;
import app.storage.AdListLoader;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {
    private StubServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The list as the house-ad code reads it: button_color is "colour@layout" (1 normal, 2 advance).
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("promote");
        java.nio.file.Files.write(data.resolve("promote.json"), ("{\"AppsPromote\": [{\"name\": \"Radio Player\","
                + " \"icon\": \"\", \"shortDescription\": \"Live radio\", \"packageName\": \"com.example.radio\","
                + " \"preview\": \"\", \"button_color\": \"#1E88E5@2\", \"button_text\": \"Get\","
                + " \"screenShot\": [\"a.png\", \"b.png\"]}]}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        server = StubServer.start(0, data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private final class Listener implements PromoteListener, AdEventMarker, InterstitialAdListener2 {
        public void onSuccess() { events.add("stored"); }
        public void onError(String message) { events.add("error " + message); }
        public void onInterstitialAdLoaded() { events.add("loaded"); }
        public void onInterstitialAdFailed(String message) { events.add("failed " + message); }
        public void onInterstitialAdClicked() { events.add("clicked"); }
        public void onInterstitialAdClosed() { events.add("closed"); }
    }

    @Test
    public void fetchedListIsStoredAndShownInTheHouseInterstitial() throws Exception {
        String url = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/promote";
        PromoteManager manager = new PromoteManager(RuntimeEnvironment.getApplication(), url);
        manager.listener = new Listener();
        idleUntil(() -> !events.isEmpty());

        assertEquals(List.of("stored"), events);
        assertTrue(server.requests.contains("GET /promote"));
        ArrayList<EventRecord> ads = new AdListLoader(RuntimeEnvironment.getApplication()).getRecords();
        assertEquals(1, ads.size());
        assertEquals("Radio Player", ads.get(0).appId);
        assertEquals("com.example.radio", ads.get(0).sessionId);

        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdClickHandler.selectedIndex = 0;
        InterstitialDialog dialog = new InterstitialDialog(activity);
        dialog.listener = new Listener();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(List.of("loaded"), events);

        dialog.show();
        assertEquals("Radio Player", ((TextView) dialog.findViewById(R.id.interstitial_app_name)).getText().toString());
        assertEquals("Get", ((TextView) dialog.findViewById(R.id.interstitial_install_txt)).getText().toString());
        dialog.findViewById(R.id.interstitial_install).performClick();
        dialog.findViewById(R.id.interstitial_close).performClick();
        assertEquals(List.of("loaded", "clicked", "closed"), events);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.radio", store.getDataString());
    }
}
