/*
 * Tests AuthUtil's config request against a StubServer that serves copies of the shipped data from
 * a temporary folder made for each test. A test can drop a config-refusal.txt into that folder to
 * change the reply: one body gives a dialog that cannot be cancelled, and any other body gives
 * none. Every test first builds a plain AppCompatActivity, creates AuthUtil with it and sets
 * AppConfig.mainLink from resources. The last test runs the launch path again up to the player and
 * checks that the player finishes in onCreate.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.peltano.xxxapp.Activity.CategoryActivity;
import com.peltano.xxxapp.Activity.MainActivity;
import com.peltano.xxxapp.Activity.PlayerActivity1;
import com.peltano.xxxapp.Activity.SplashActivity;
import com.smithtommy.tvdemocode.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import ad.request.FreshSdk;
import app.AppTestRunner;
import app.config.AppConfig;
import server.StubServer;

@RunWith(AppTestRunner.class)
public class AuthUtilTest {
    /**
     * A new temporary folder for each test, so files written by one test never reach the next.
     */
    private Path data;
    /**
     * Started in setUp and stopped in tearDown, so every test has its own server on the default
     * port.
     */
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("stub-data");
        for (String f : new String[]{"config.json", "app-data.json", "channels.json"}) {
            // Only these three files are copied; the server reads its replies from this folder.
            Files.copy(Paths.get("stubs/server/data", f), data.resolve(f));
        }
        server = StubServer.start(StubServer.DEFAULT_PORT, data);
        activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // The app theme is set on the activity so that an AppCompat AlertDialog can be built with
        // it.
        activity.setTheme(R.style.AppTheme);
        // The instance is not kept; the tests call AuthUtil's static methods after it is
        // constructed.
        new AuthUtil(activity);
        // The link the config request goes to, taken from the app's resources.
        AppConfig.mainLink = activity.getString(R.string.mainlink);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void configReplyIsDecodedAndTheCountryNamed() throws Exception {
        // The body is enc("{}") and the device id is "dev-1".
        JSONObject reply = AuthUtil.requestConfig(3, AuthUtil.enc("{}"), "dev-1");
        assertNotNull(reply);
        assertEquals("http://127.0.0.1:8089/config", reply.getString("mainlink"));
        assertEquals("Local network", AppConfig.brandName);
        // The server records each request as method and path, so the test can check that a POST
        // reached /config.
        assertTrue(server.requests.contains("POST /config"));
    }

    @Test
    public void killSwitchBodyShowsTheRefusalDialog() throws Exception {
        // With this body in config-refusal.txt the server refuses, and requestConfig returns null
        // and posts the dialog.
        Files.write(data.resolve("config-refusal.txt"), "RnVjayBvZmYgIQ==".getBytes());
        assertNull(AuthUtil.requestConfig(3, AuthUtil.enc("{}"), "dev-1"));
        // The dialog is posted to the main looper, so it exists only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be dismissed with back or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void otherRefusalsShowNoDialog() throws Exception {
        // Any other refusal body also makes requestConfig return null, but without a dialog.
        Files.write(data.resolve("config-refusal.txt"), "busy".getBytes());
        assertNull(AuthUtil.requestConfig(3, AuthUtil.enc("{}"), "dev-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The licence check as a user meets it: a channel opened from the launcher closes its player at once. */
    @Test
    public void aChannelFromTheLauncherClosesItsPlayerAtOnce() throws Exception {
        // A fresh process: the internal player, the consent given, the database online.
        AppConfig.shadowRadius = 0;
        // Consent is stored so the splash goes straight on without a consent dialog.
        activity.getSharedPreferences("prefs", 0).edit().putBoolean("isConsentGiven", true).commit();
        FirebaseApp.initializeApp(activity.getApplication());
        FirebaseDatabase.getInstance().goOnline();
        // The platform creates the ad SDK's context provider when the process starts.
        FreshSdk.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to 750 rounds of 20 ms, about 15 seconds, the same limit as
        // StartAppTest.await; if the splash never starts MainActivity, the next line has a null
        // Intent to use.
        for (int i = 0; i < 750 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.categoriesRecycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity category = Robolectric.buildActivity(CategoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((RecyclerView) category.findViewById(R.id.channelsRecycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The player Intent comes from the category screen's channel tap.
        Intent play = shadowOf(category).getNextStartedActivity();
        assertEquals(PlayerActivity1.class.getName(), play.getComponent().getClassName());
        // Android starts no further step of an activity that finishes in onCreate.
        PlayerActivity1 player = Robolectric.buildActivity(PlayerActivity1.class, play).create().get();
        // The player finishes during onCreate, before any player is created.
        assertTrue(player.isFinishing());
        assertNull(player.player);
    }
}
