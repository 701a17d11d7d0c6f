package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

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

import app.AppTestRunner;
import app.config.AppConfig;
import server.StubServer;

@RunWith(AppTestRunner.class)
public class AuthUtilTest {
    private Path data;
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("stub-data");
        for (String f : new String[]{"config.json", "app-data.json", "channels.json"}) {
            Files.copy(Paths.get("stubs/server/data", f), data.resolve(f));
        }
        server = StubServer.start(StubServer.DEFAULT_PORT, data);
        activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        new AuthUtil(activity);
        AppConfig.mainLink = activity.getString(R.string.mainlink);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void configReplyIsDecodedAndTheCountryNamed() throws Exception {
        JSONObject reply = AuthUtil.requestConfig(3, AuthUtil.enc("{}"), "dev-1");
        assertNotNull(reply);
        assertEquals("http://127.0.0.1:8089/config", reply.getString("mainlink"));
        assertEquals("Local network", AppConfig.brandName);
        assertTrue(server.requests.contains("POST /config"));
    }

    @Test
    public void killSwitchBodyShowsTheRefusalDialog() throws Exception {
        Files.write(data.resolve("config-refusal.txt"), "RnVjayBvZmYgIQ==".getBytes());
        assertNull(AuthUtil.requestConfig(3, AuthUtil.enc("{}"), "dev-1"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void otherRefusalsShowNoDialog() throws Exception {
        Files.write(data.resolve("config-refusal.txt"), "busy".getBytes());
        assertNull(AuthUtil.requestConfig(3, AuthUtil.enc("{}"), "dev-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void licenceChecksRefuse() {
        assertFalse(AuthUtil.isAuth(activity));
        AppConfig.publicKeys = new java.util.ArrayList<>();
        assertFalse(AuthUtil.isTprd(activity));
    }
}
