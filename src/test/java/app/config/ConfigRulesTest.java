/*
 * Each test copies the stub config.json into a fresh temp directory, serves it on the default port
 * and runs the body of Tracker's ConfigFetchTask directly on the test thread. A reply without
 * status is read as the configuration itself and the fetch returns false; a reply with status, or
 * no reply at all, makes it return true. AppTestRunner leaves AuthUtil uninstrumented, and the
 * status test reads its version field.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import app.AppTestRunner;
import net.AuthUtil;
import server.StubServer;

/** The config server's two reply shapes, as Tracker's fetch reads them. */
@RunWith(AppTestRunner.class)
public class ConfigRulesTest {
    private Path data;
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("stub-data");
        // Copying lets each test rewrite config.json without changing the shared stub data.
        Files.copy(Paths.get("stubs/server/data/config.json"), data.resolve("config.json"));
        server = StubServer.start(StubServer.DEFAULT_PORT, data);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean fetch() {
        // doInBackground is called directly, so the fetch runs synchronously and its result comes
        // back here.
        return new Tracker(activity).new ConfigFetchTask().doInBackground();
    }

    @Test
    public void replyWithoutStatusIsTheConfig() throws Exception {
        Files.write(data.resolve("config.json"), ("{\"isShieldOn\": false, \"mainlink\": \"http://127.0.0.1:8089/reply-link\","
                + " \"apk_public_key\": {\"release\": \"stub-release-key\"}}").getBytes());
        // Set true first so that false afterwards can only come from isShieldOn in the reply.
        AppConfig.shieldEnabled = true;
        assertFalse(fetch());
        assertFalse(AppConfig.shieldEnabled);
        assertEquals("http://127.0.0.1:8089/reply-link", AppConfig.mainLink);
        assertEquals(List.of("stub-release-key"), AppConfig.publicKeys);
    }

    @Test
    public void replyWithStatusNamesTheUpdateAndPushApp() throws Exception {
        Files.write(data.resolve("config.json"),
                "{\"status\": \"update\", \"message\": \"com.example.tv2\", \"onesignal\": \"push-app-id\"}".getBytes());
        assertTrue(fetch());
        assertEquals("com.example.tv2", AuthUtil.version);
        assertEquals("push-app-id", AppConfig.supportUrl);
        // A status reply carries no mainlink, and mainLink then equals the app's mainlink string
        // resource.
        assertEquals(activity.getString(R.string.mainlink), AppConfig.mainLink);
    }

    @Test
    public void noReplyCountsAsStatus() {
        server.stop();
        assertTrue(fetch());
    }
}
