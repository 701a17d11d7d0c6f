/*
 * Runs the app's start path against a local stub server that serves files from a data directory.
 * It also supplies the helpers PhoneScreensTest reuses: the server handle, await, the PRINT
 * switch, and savePng with its screen counter. Robolectric records startActivity without launching
 * anything, so each test builds the next activity by hand from the intent the previous one
 * started. App state lives in static fields such as AppConfig and AppConfigHolder and in the
 * "prefs" file, all of which outlive a single test, so each test first resets the parts it relies
 * on.
 */
package com.peltano.xxxapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;
import com.smithtommy.tvdemocode.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.request.FreshSdk;
import app.AppTestRunner;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import app.config.AppConfig;
import app.core.AppConfigHolder;
import server.StubServer;

/**
 * The start path from the launcher with the stub server up: splash -> main -> categories -> a
 * category's channels. With -Dstart.print=true it prints what each screen shows (the README's
 * start command).
 */
@RunWith(AppTestRunner.class)
public class StartAppTest {
    /**
     * One server per class. aStatusReplyAsksForTheUpdate swaps it for another on the same port and
     * restores the default afterwards.
     */
    static StubServer server;
    /**
     * True only when the JVM runs with -Dstart.print=true.
     */
    static final boolean PRINT = Boolean.getBoolean("start.print");
    /**
     * Counts saved screens across both test classes, so the PNG files sort in the order they were
     * taken.
     */
    static int screens;

    @BeforeClass
    public static void startServer() throws Exception {
        // The data directory defaults to stubs/server/data under the working directory and can be
        // changed with -Dstub.data.
        server = StubServer.start(StubServer.DEFAULT_PORT, Paths.get(System.getProperty("stub.data", "stubs/server/data")));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (background threads answer in real time). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The 15 second limit uses wall-clock time rather than looper time, because the replies
        // come from real threads.
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before any idling, so one that already holds returns at once.
        // Each round runs what those threads posted to the main looper, then sleeps 20 ms to give
        // them time to progress.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The texts of the visible views, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Lays the tree out at exactly 1080 by 1920 pixels before reading it, so views that layout
        // hides or sizes have taken their final state.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        collect(root, out);
        return out;
    }

    /**
     * Visits views depth-first in child order. A GONE or INVISIBLE view drops its whole subtree,
     * and empty texts are left out, so the list holds only what a user could read.
     */
    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void show(String screen, View root) {
        List<String> shown = texts(root);
        if (PRINT) {
            System.out.println("== " + screen + ": " + String.join(" | ", shown));
            // This path saves a PNG only in native graphics mode; report in PhoneScreensTest calls
            // savePng without this check.
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                savePng(screen, root);
            }
        }
    }

    /** With -Drobolectric.graphicsMode=NATIVE the start command also saves each screen as target/screens/N-name.png. */
    static void savePng(String screen, View root) {
        // Bitmap.createBitmap rejects a width or height of 0, so root must already be laid out
        // with a size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The counter is incremented first, and every run of characters outside a to z becomes one
        // dash. So a third screen named "main: categories" is saved as
        // target/screens/3-main-categories.png.
        File png = new File("target/screens", (++screens) + "-" + screen.replaceAll("[^a-z]+", "-") + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("   saved " + png);
        } catch (IOException e) {
            // Wrapped so callers need not declare IOException; a failed write still fails the
            // test.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void splashToMainToCategoriesToChannels() throws Exception {
        // Cleared so the wait for the channel token below ends only on a value this run sets.
        AppConfig.timeZone = null;
        // The internal player, whatever an earlier test class set (it is not part of the app data).
        AppConfig.shadowRadius = 0;
        // A fresh process: the MainActivity of an earlier test class took the database offline.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseDatabase.getInstance().goOnline();
        // The platform creates the ad SDK's context provider when the process starts.
        FreshSdk.start();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splashActivity = splash.get();
        Dialog consent = ShadowDialog.getLatestDialog();
        show("splash (consent dialog)", consent.getWindow().getDecorView());
        // Accepting consent is what lets the splash go on to its licence wait and data load.
        consent.findViewById(R.id.consentAccept).performClick();
        show("splash", splashActivity.getWindow().getDecorView());
        // The licence wait: each refusal reply shows its toast (and none grants is_paid).
        String licenceReply = splashActivity.getPackageName() + ".LICENSE_REPLY";
        // The replies are sent only after the splash has registered a receiver for the reply
        // action, since a broadcast sent earlier would reach no receiver.
        await("licence wait", () -> shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.intentFilter.hasAction(licenceReply)));
        // Two refusals, each expected to show its own toast, and neither allowed to mark the app
        // as paid.
        splashActivity.sendBroadcast(new Intent(licenceReply).putExtra("reply", "not_licensed"));
        splashActivity.sendBroadcast(new Intent(licenceReply).putExtra("reply", "paid_app_uninstalled"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(splashActivity.getString(R.string.not_licensed_toast)));
        assertTrue(ShadowToast.showedToast(splashActivity.getString(R.string.paid_app_uninstalled)));

        await("MainActivity", () -> shadowOf(splashActivity).peekNextStartedActivity() != null);
        Intent next = shadowOf(splashActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself once MainActivity starts, and the country code must be the
        // value from the stub data.
        assertTrue(splashActivity.isFinishing());
        assertEquals("ZZ", AppConfig.countryCode);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.categoriesRecycler);
        show("main: categories", main.getWindow().getDecorView());
        // The stub data gives three categories. Position 1 below is the second, whose list holds
        // two channels with "Sport 1" first.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("the push SDK gets the app data's id", "stub-onesignal-app-id", OneSignal.appId);
        // The token comes from a background reply, so the test waits for it instead of reading it
        // at once.
        await("channel token", () -> AppConfig.timeZone != null);
        assertEquals("/token/abc123", AppConfig.timeZone);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), open.getComponent().getClassName());
        Activity category = Robolectric.buildActivity(CategoryActivity.class, open).setup().get();
        RecyclerView list = category.findViewById(R.id.channelsRecycler);
        show("category", category.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(list.findViewHolderForAdapterPosition(0));
        assertEquals("Sport 1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.channelTitle)).getText().toString());

        // A channel tap reaches ChannelLauncher, which opens the player with the stream URL.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The channel tap must start PlayerActivity1 with the stream URL in the "url" extra.
        Intent play = shadowOf(category).getNextStartedActivity();
        if (PRINT) {
            System.out.println("== channel tap: " + play.getComponent().getShortClassName() + " " + play.getStringExtra("url"));
        }
        assertEquals(PlayerActivity1.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/live/sport1.m3u8", play.getStringExtra("url"));
    }

    @Test
    public void aMainScreenRestoredWithoutAppDataGoesBackThroughTheSplash() throws Exception {
        // The system restores the main screen in a new process: the database online, no app data in memory.
        FirstLaunchAdsTest.startFreshProcess();
        // Dropping the app data makes MainActivity finish at once and send the user back through
        // the splash.
        AppConfigHolder.appConfig = null;
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(restored.isFinishing());
        Intent recovery = shadowOf(restored).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), recovery.getComponent().getClassName());

        // Built from the recovery intent, the splash must load the app data again and reopen
        // MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, recovery).setup().get();
        await("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(AppConfigHolder.appConfig);
    }

    @Test
    public void offlineSplashOffersRetryAndExit() {
        // Consent is stored up front, so no consent dialog comes before the connection check.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("isConsentGiven", true).commit();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the splash shows its no-connection layout.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.noConnectionLayout.getVisibility());
        // Retrying while still offline must not leave the loading layout on screen.
        splash.retryButton.performClick();
        assertEquals(View.GONE, splash.loadingLayout.getVisibility());
        splash.findViewById(R.id.exitButton).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStatusReplyAsksForTheUpdate() throws Exception {
        // The shared server is replaced, on the same port, by one whose data directory holds only
        // a config.json with status "update".
        server.stop();
        Path data = Files.createTempDirectory("stub-data");
        Files.write(data.resolve("config.json"), "{\"status\": \"update\", \"message\": \"com.example.tv2\", \"onesignal\": \"\"}".getBytes());
        server = StubServer.start(StubServer.DEFAULT_PORT, data);
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("isConsentGiven", true).commit();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The reply arrives on a background thread, so the test waits for the dialog to
            // appear.
            await("update dialog", () -> ShadowDialog.getLatestDialog() != null);
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            show("splash: update", update.getWindow().getDecorView());
            update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The positive button must open a market link for the package named in "message"; the
            // trailing "&" in the prefix means further query parameters follow.
            assertTrue(shadowOf(splash).getNextStartedActivity().getDataString().startsWith("market://details?id=com.example.tv2&"));
            // animationView is static, so the splash's chosen animation can be read through the
            // class.
            assertEquals(R.raw.update, SplashActivity.animationView.animationRes);
        } finally {
            // The tests after this one get the shipped data again.
            server.stop();
            startServer();
        }
    }
}
