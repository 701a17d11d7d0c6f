/*
 * Drives PlayerActivity1 under Robolectric against a local HttpServer. The server answers every
 * path with a one-line HLS playlist, or a 404 when the path contains "missing", and records the
 * request headers it saw. The AuthUtil shadow makes the licence check pass so the player opens.
 * Tests launch through intent(), pump the main looper with waitFor or ShadowLooper until the
 * player or views change, then click controls or press back and check the player and views.
 * AppConfig is static, so startServer sets the poll delays and resetConfig puts back the settings
 * tests change; PlayerActivityTest reuses both helpers.
 */
package com.peltano.xxxapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.smithtommy.tvdemocode.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.billing.ExoPlayerImpl;
import app.billing.Player;
import app.config.AppConfig;
import net.AuthUtil;

/** Plays a stream from a local server in PlayerActivity1 (the default player) and drives its controls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerActivity1Test.LicensedAuthUtil.class)
public class PlayerActivity1Test {

    /** The licence check refuses in every real run; the tests start behind it. */
    @Implements(AuthUtil.class)
    public static class LicensedAuthUtil {
        @Implementation
        public static boolean auth(Context context) {
            return true;
        }
    }

    private HttpServer server;
    /**
     * Keys are lower-cased header names mapped to their first value. It is a ConcurrentHashMap
     * because the server's handler thread writes while the test thread reads.
     */
    private final Map<String, String> seenHeaders = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // The poll task reschedules itself every delaySeconds; the config server sets it before a player opens.
        AppConfig.delaySeconds = 30;
        AppConfig.pollDelaySeconds = 30;
        // Port 0 picks a free port, which url() reads back for each request URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Lower-casing makes the lookups independent of how the client spelled the header. A
            // later request with the same header overwrites the earlier value.
            exchange.getRequestHeaders().forEach((k, v) -> seenHeaders.put(k.toLowerCase(), v.get(0)));
            byte[] body = "#EXTM3U\n".getBytes();
            // Any path containing "missing" gets a 404 with the same body, which is how the
            // failure test makes the player error. Every other path gets 200.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().contains("missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Runs after each test so the static idle, cast, back and install settings don't carry
        // into the next test.
        resetConfig();
    }

    /** Puts back the settings the tests change, for the tests that run after them. */
    static void resetConfig() {
        AppConfig.idleTimeout = 0;
        AppConfig.castMode = 0;
        AppConfig.pipOnBackEnabled = 0;
        AppConfig.pipOnBackAllowed = 0;
        AppConfig.installDaysThreshold = 0;
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    static Intent intent(Class<?> player, String url, String userAgent) {
        // Shared by both player test classes: the stream URL and user agent vary, while the title
        // and imageUrl extras stay fixed.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), player)
                .putExtra("url", url).putExtra("title", "News 24")
                .putExtra("user_agent", userAgent).putExtra("imageUrl", "");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 25 ms sleep plus a full idle of the main looper, about 5 seconds.
        // Unlike a bare poll, it asserts at the end, so a condition that never holds fails the
        // test with "timed out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private PlayerActivity1 launch(String url, String userAgent) {
        // setup() runs create, start and resume, so the player is built and preparing when this
        // returns.
        return Robolectric.buildActivity(PlayerActivity1.class, intent(PlayerActivity1.class, url, userAgent)).setup().get();
    }

    @Test
    public void playsAStreamAndDrivesItsControls() throws Exception {
        PlayerActivity1 activity = launch(url("/live/index.m3u8"), "TvAgent/2.0 @xxxheaders@ {\"Referer\":\"https://tv.example/\"}");
        ExoPlayerImpl player = (ExoPlayerImpl) activity.player;
        // The READY state needs the server's playlist to have loaded; the progress bar hides only
        // after that.
        waitFor(() -> player.getPlaybackState() == Player.STATE_READY && activity.progressBar.getVisibility() == View.GONE);

        // The agent and headers come from the user_agent extra, split at the header marker.
        assertEquals("TvAgent/2.0", seenHeaders.get("user-agent"));
        // The Referer comes from the JSON after the marker, so a header map in the extra reaches
        // every request the player makes.
        assertEquals("https://tv.example/", seenHeaders.get("referer"));
        // A path ending in .m3u8 gives the HLS type; streamTypeFollowsTheUrl checks the other URL
        // forms.
        assertEquals("application/x-mpegURL", activity.mimeType);
        assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());
        assertEquals(View.VISIBLE, activity.rewindButton.getVisibility());

        // Pause and play flip playWhenReady and swap which of the two buttons is visible.
        activity.pauseButton.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        activity.playButton.performClick();
        assertTrue(player.getPlayWhenReady());

        activity.muteButton.performClick();
        // Mute sets the player volume to exactly 0 and unmute back to exactly 1, hence the zero
        // tolerance.
        assertEquals(0f, player.volume, 0f);
        assertEquals(View.VISIBLE, activity.unmuteButton.getVisibility());
        activity.unmuteButton.performClick();
        assertEquals(1f, player.volume, 0f);

        activity.fastForwardButton.performClick();
        activity.fastForwardButton.performClick();
        activity.rewindButton.performClick();
        // Two forward clicks and one rewind must net a position of 10000 ms from the start of the
        // stream.
        assertEquals(10000L, player.getCurrentPosition());

        // The resize button cycles the view's resize mode: the first click gives 4, the second 3.
        activity.resizeButton.performClick();
        assertEquals(4, activity.playerView.resizeMode);
        activity.resizeButton.performClick();
        assertEquals(3, activity.playerView.resizeMode);
    }

    @Test
    public void aFailingStreamShowsRetryAndRetryPreparesAgain() throws Exception {
        // The path contains "missing", so the server answers 404 and the player ends with an
        // error.
        PlayerActivity1 activity = launch(url("/missing.m3u8"), "TvAgent");
        ExoPlayerImpl player = (ExoPlayerImpl) activity.player;
        waitFor(() -> player.error != null && activity.tryAgainButton.getVisibility() == View.VISIBLE);
        // On error the retry button and the backup call-to-action show while the pause control
        // hides.
        assertEquals(View.VISIBLE, activity.backupCta.getVisibility());
        assertEquals(View.GONE, activity.pauseButton.getVisibility());
        // Without the header marker the whole extra is the agent.
        assertEquals("TvAgent", seenHeaders.get("user-agent"));

        activity.tryAgainButton.performClick();
        assertEquals(View.GONE, activity.tryAgainButton.getVisibility());
        // Two prepares: one at launch and one from the retry click, which also hides the retry
        // button again.
        assertEquals(2, player.prepareCount);
    }

    @Test
    public void startedOfflineThenRetryPlays() throws Exception {
        ConnectivityManager cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Clearing the active network before launch makes the activity show retry at once. The
        // saved NetworkInfo is restored before the retry click.
        shadowOf(cm).setActiveNetworkInfo(null);
        PlayerActivity1 activity = launch(url("/live.m3u8"), "ua");
        assertEquals(View.VISIBLE, activity.tryAgainButton.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        activity.tryAgainButton.performClick();
        waitFor(() -> activity.player.getPlaybackState() == Player.STATE_READY && activity.progressBar.getVisibility() == View.GONE);
        // The picture-in-picture button only shows once a retry has got the stream playing.
        assertEquals(View.VISIBLE, activity.pipButton.getVisibility());
    }

    @Test
    public void aRetryWhileStillOfflineOffersTheRetryAgain() {
        ConnectivityManager cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        PlayerActivity1 activity = launch(url("/live.m3u8"), "ua");
        // No looper idle follows the click, so the retry views come back synchronously while the
        // network is still missing.
        activity.tryAgainButton.performClick();
        assertEquals(View.VISIBLE, activity.tryAgainButton.getVisibility());
        assertEquals(View.VISIBLE, activity.backupCta.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void aNewPlayerClosesOneLeftPausedWhilePlaying() {
        ActivityController<PlayerActivity1> first = Robolectric.buildActivity(PlayerActivity1.class,
                intent(PlayerActivity1.class, url("/live.m3u8"), "ua")).setup();
        assertTrue(first.get().player.getPlayWhenReady());
        // Leaves the first player in the background while it was still set to play. The second
        // launch's close message, delivered by the idle, must finish it.
        first.pause().stop();
        launch(url("/live.m3u8"), "ua");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void streamTypeFollowsTheUrl() {
        // create() alone is enough to fix mimeType. The query string must not stop the .m3u8
        // match, and the .ism/Manifest path must pick the smooth-streaming type.
        String[][] cases = {
                {"/a/manifest.mpd", "application/dash+xml"},
                {"/a/Channel.ism/Manifest", "application/vnd.ms-sstr+xml"},
                {"/a/index.m3u8?token=1", "application/x-mpegURL"},
                {"/a/movie.mp4", "video/mp4"},
        };
        for (String[] c : cases) {
            PlayerActivity1 activity = Robolectric.buildActivity(PlayerActivity1.class,
                    intent(PlayerActivity1.class, url(c[0]), "ua")).create().get();
            assertEquals(c[0], c[1], activity.mimeType);
        }
        // The rtsp scheme alone decides the type; the path gives no extension.
        PlayerActivity1 rtsp = Robolectric.buildActivity(PlayerActivity1.class,
                intent(PlayerActivity1.class, "rtsp://127.0.0.1:" + server.getAddress().getPort() + "/live", "ua")).create().get();
        assertEquals("application/x-rtsp", rtsp.mimeType);
    }

    @Test
    public void timersThenFirstBackPressShowsTheInterstitial() throws Exception {
        // Static settings the activity reads while it is built, so they are set before setup.
        // resetConfig puts back idleTimeout, both back flags and installDaysThreshold afterwards.
        AppConfig.idleTimeout = 60000;
        AppConfig.pipOnBackEnabled = 1;
        AppConfig.pipOnBackAllowed = 1;
        AppConfig.sessionThreshold = 0;
        AppConfig.dayThreshold = 0;
        AppConfig.installDaysThreshold = 100;
        ActivityController<PlayerActivity1> controller = Robolectric.buildActivity(PlayerActivity1.class,
                intent(PlayerActivity1.class, url("/live.m3u8"), "ua")).setup();
        PlayerActivity1 activity = controller.get();

        // Before the idle timer ends, back leaves at once.
        assertFalse(activity.adEnabled);
        // Meanwhile the poll task brings the banner back every delaySeconds.
        activity.bannerPlace.setVisibility(View.GONE);
        // Sixty seconds of looper time reach the 60000 ms idle timeout and set adEnabled. The 30 s
        // poll task has also run in that span and shown the banner again.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.adEnabled);
        assertEquals(View.VISIBLE, activity.bannerPlace.getVisibility());

        // While the ad overlay is up, back is ignored.
        activity.findViewById(R.id.progressBarLayout).setVisibility(View.VISIBLE);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.progressBarLayout).setVisibility(View.GONE);

        // With the overlay gone and adEnabled set, the first back press shows the interstitial and
        // pauses playback instead of finishing.
        activity.onBackPressed();
        assertTrue(activity.adShown);
        assertFalse(activity.player.getPlayWhenReady());
        assertFalse(activity.isFinishing());
        // Closing that ad releases the player and leaves.
        activity.onAdClosed();
        assertTrue(activity.isFinishing());
        assertEquals(null, activity.player);
    }

    @Test
    public void aPlayerBackInFrontCountsItsIdleTimeFromThere() {
        AppConfig.idleTimeout = 60000;
        ActivityController<PlayerActivity1> controller = Robolectric.buildActivity(PlayerActivity1.class,
                intent(PlayerActivity1.class, url("/live.m3u8"), "ua")).setup();
        // Trace: 30 s pass, then the activity goes to the background and returns. Forty seconds
        // later it is 70 s after launch, yet adEnabled is still false, so the count restarted on
        // return. Twenty more seconds make 60 s since return and set it.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(controller.get().adEnabled);
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(controller.get().adEnabled);
    }

    @Test
    public void withoutTheIdleTimerBackLeavesAtOnce() {
        AppConfig.idleTimeout = 60000;
        // The timeout is set but no looper time passes, so adEnabled stays false and the first
        // back press finishes with no ad.
        PlayerActivity1 activity = launch(url("/live.m3u8"), "ua");
        activity.onBackPressed();
        assertFalse(activity.adShown);
        assertTrue(activity.isFinishing());
    }
}
