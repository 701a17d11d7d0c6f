/*
 * Checks how ChannelLauncher.launch picks a player. With AppConfig.shadowRadius 0 it starts
 * PlayerActivity1, passing the url and user agent as extras. With shadowRadius 1 it wants the
 * external player named in the shield settings. While that package is missing, it offers a
 * download dialog whose button opens the package's store page. Once the package is installed but
 * its signature does not match, it shows a wrong_signature toast and starts nothing. The custom
 * runner loads ChannelLauncher per test so that the static settings set here are the ones it
 * reads.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.peltano.xxxapp.Activity.PlayerActivity1;
import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;

/** Tapping a channel: the internal player, or the external player app once it is installed and genuine. */
@RunWith(ChannelLauncherTest.OwnSandbox.class)
public class ChannelLauncherTest {

    /**
     * ChannelLauncher reads the player settings once, when it loads; in a sandbox of its own it loads
     * here, with this test's settings, whatever other test classes ran before in the shared one.
     */
    public static class OwnSandbox extends RobolectricTestRunner {
        public OwnSandbox(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .addInstrumentedClass("app.ui.listeners.ChannelLauncher")
                    .build();
        }
    }

    @After
    public void internalPlayerAgain() {
        // shadowRadius is static, so it is put back to 0, the internal player, for whatever runs
        // next.
        AppConfig.shadowRadius = 0;
    }

    @Test
    public void launchPicksThePlayerByConfig() {
        // Set before the first launch call below, which is where ChannelLauncher first loads in
        // this sandbox.
        AppConfig.shieldKey = "com.example.externalplayer";
        AppConfig.shieldPath = "com.example.externalplayer.PlayActivity";
        AppConfig.shieldHost = "not-the-signature";
        AppConfig.shieldQuery = "link";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The host gets the app's theme before the download dialog is built on it.
        host.setTheme(R.style.AppTheme);

        AppConfig.shadowRadius = 0;
        // Mode 0: the stream url and "ua" are passed straight through as the url and user_agent
        // extras.
        ChannelLauncher.launch(host, host, "http://127.0.0.1/live.m3u8", "News 24", "ua", "img");
        Intent internal = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayerActivity1.class.getName(), internal.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live.m3u8", internal.getStringExtra("url"));
        assertEquals("ua", internal.getStringExtra("user_agent"));

        // External player asked for but not installed: the download dialog.
        AppConfig.shadowRadius = 1;
        ChannelLauncher.launch(host, host, "http://127.0.0.1/live.m3u8", "News 24", "ua", "img");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.redirect_button_gplay).performClick();
        // The package name is read back from ChannelLauncher after it has loaded, so the test does
        // not assume its value.
        String playerPackage = ChannelLauncher.playerPackage;
        assertTrue(shadowOf(host).getNextStartedActivity().getData().toString().contains(playerPackage));

        // Installed, but its signature is not the configured one: a warning instead of a launch.
        PackageInfo info = new PackageInfo();
        info.packageName = playerPackage;
        shadowOf(host.getPackageManager()).installPackage(info);
        ChannelLauncher.launch(host, host, "http://127.0.0.1/live.m3u8", "News 24", "ua", "img");
        assertEquals(host.getString(R.string.wrong_signature), ShadowToast.getTextOfLatestToast());
        // The warning replaces the launch: no activity is started.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
