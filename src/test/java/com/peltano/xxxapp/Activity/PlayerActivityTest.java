/*
 * Exercises PlayerActivity, the second player, under Robolectric with PlayerActivity1Test's
 * licence shadow and helpers, against a local server that answers every path with a 200 and an
 * eight-byte HLS playlist. One test follows the switch from PlayerActivity1: its
 * picture-in-picture button releases its player and starts PlayerActivity with the same URL, and
 * the new player's broadcast finishes the first. Others cover closing a backgrounded player, a
 * retry while offline, and the cast button, whose action depends on AppConfig.castMode.
 * resetConfig runs after each test.
 */
package com.peltano.xxxapp.Activity;

import static com.peltano.xxxapp.Activity.PlayerActivity1Test.intent;
import static com.peltano.xxxapp.Activity.PlayerActivity1Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;


import com.peltano.xxxapp.cast.CastActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import app.billing.Player;
import app.config.AppConfig;

/** Player 2 (PlayerActivity): the switch from the default player, picture-in-picture, and casting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerActivity1Test.LicensedAuthUtil.class)
public class PlayerActivityTest {
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Set before each player opens, since the poll task reschedules itself with these static
        // delays.
        AppConfig.delaySeconds = 30;
        AppConfig.pollDelaySeconds = 30;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length 8 matches the eight bytes of "#EXTM3U\n" written next; a
            // mismatch would break the exchange.
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("#EXTM3U\n".getBytes());
            exchange.close();
        });
        server.start();
        // Every test plays this one URL, so the URL extras forwarded to the next screens can be
        // compared with it.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8";
    }

    @After
    public void stopServer() {
        server.stop(0);
        PlayerActivity1Test.resetConfig();
    }

    @Test
    public void switchingToPlayer2ClosesTheFirstPlayerAndPlayer2EntersPictureInPicture() throws Exception {
        PlayerActivity1 first = Robolectric.buildActivity(PlayerActivity1.class, intent(PlayerActivity1.class, url, "ua")).setup().get();
        waitFor(() -> first.pipButton.getVisibility() == View.VISIBLE);
        first.pipButton.performClick();
        // The first player drops its player before handing the same url extra to PlayerActivity.
        assertNull(first.player);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));

        PlayerActivity second = Robolectric.buildActivity(PlayerActivity.class, next).setup().get();
        // Idling delivers the close broadcast sent while the second player was set up.
        shadowOf(Looper.getMainLooper()).idle();
        // The new player's CLOSE_PLAYER broadcast closes the one still registered.
        assertTrue(first.isFinishing());
        // A visible cast button is waited for along with READY, since the cast test clicks it only
        // after playback starts.
        waitFor(() -> second.player.getPlaybackState() == Player.STATE_READY && second.castButton.getVisibility() == View.VISIBLE);

        // The pip button here changes the resize mode to 4 rather than entering
        // picture-in-picture.
        second.pipButton.performClick();
        assertEquals(4, second.playerView.resizeMode);
        // The feature is turned on before the resize click, which then puts the activity into
        // picture-in-picture.
        shadowOf(second.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        second.resizeButton.performClick();
        assertTrue(second.inPictureInPicture);
    }

    @Test
    public void aNewPlayerClosesOneLeftPausedWhilePlaying() {
        ActivityController<PlayerActivity> first =
                Robolectric.buildActivity(PlayerActivity.class, intent(PlayerActivity.class, url, "ua")).setup();
        assertTrue(first.get().player.getPlayWhenReady());
        // Backgrounded while set to play, the first player must be finished by the second one's
        // launch once the looper idles.
        first.pause().stop();
        Robolectric.buildActivity(PlayerActivity.class, intent(PlayerActivity.class, url, "ua")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void aRetryWhileOfflineOffersTheRetryAgain() {
        ConnectivityManager cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent(PlayerActivity.class, url, "ua")).setup().get();
        // With no network the retry click must leave retry showing and keep the progress bar
        // hidden; no idle is needed.
        player.retryButton.performClick();
        assertEquals(View.VISIBLE, player.retryButton.getVisibility());
        assertEquals(View.GONE, player.progressBar.getVisibility());
    }

    @Test
    public void castButtonOpensTheCastScreenWhenCastModeAllows() throws Exception {
        // castMode 0 only shows a "Coming soon..." toast. Switching to 1 on the same activity
        // makes the next click start CastActivity with the stream URL and the HLS content type.
        AppConfig.castMode = 0;
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent(PlayerActivity.class, url, "ua")).setup().get();
        waitFor(() -> player.castButton.getVisibility() == View.VISIBLE);
        player.castButton.performClick();
        assertEquals("Coming soon...", ShadowToast.getTextOfLatestToast());

        AppConfig.castMode = 1;
        player.castButton.performClick();
        Intent castIntent = shadowOf(player).getNextStartedActivity();
        assertEquals("application/x-mpegURL", castIntent.getStringExtra("mediaContentType"));
        assertEquals(CastActivity.class.getName(), castIntent.getComponent().getClassName());
        assertEquals(url, castIntent.getStringExtra("mediaUrl"));
    }
}
