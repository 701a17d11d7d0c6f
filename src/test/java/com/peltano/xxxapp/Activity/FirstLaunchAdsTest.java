/*
 * Launches SplashActivity against a StubServer serving a data folder and checks which ad SDKs
 * start and what house-ad state AdController ends in. startFreshProcess resets the static state a
 * new process would have, consent included. The second test serves a copy of the data with an
 * empty mainlink and launches twice.
 */
package com.peltano.xxxapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import ad.request.FreshSdk;
import app.AppTestRunner;
import app.ads6.AdController;
import app.config.AppConfig;
import app.text.Utils2;
import server.StubServer;

/** The first launch from the launcher starts the ad networks that the app data's config names. */
@RunWith(AppTestRunner.class)
public class FirstLaunchAdsTest {
    /** A fresh process after consent: house ads loading and never set up, the database online, the ad SDK's provider created. */
    static void startFreshProcess() {
        // The tests wait for this to leave 1 and expect 2 once the house-ad list is stored, 0 when
        // house ads fall back.
        AdController.adState = 1;
        AdController.retryCount = 0;
        // Cleared so no instance from an earlier test is reused.
        Utils2.sharedInstance = null;
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseDatabase.getInstance().goOnline();
        // The platform creates the ad SDK's context provider when the process starts.
        FreshSdk.start();
        // committed synchronously, so the flag is stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("isConsentGiven", true).commit();
    }

    @Test
    public void theFirstLaunchStartsTheConfiguredNetworks() throws Exception {
        // The shipped data switches ads on: MAX, IronSource, Pangle and house ads among the slots.
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT, Paths.get("stubs/server/data"));
        try {
            // A fresh process: no ad settings yet, no SDK started.
            AppConfig.configMode = 0;
            // These counters are static and would otherwise keep counts from earlier tests,
            // breaking the exactly-once asserts.
            AppLovinSdk.initializeCalls = 0;
            IronSource.initCalls = 0;
            PAGSdk.initCalls = 0;
            startFreshProcess();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // peek leaves the started intent queued; the wait only needs to see that splash moved
            // on.
            StartAppTest.await("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
            // Each SDK must start exactly once, so a second init from another path fails here.
            assertEquals(1, AppLovinSdk.initializeCalls);
            assertEquals(1, IronSource.initCalls);
            assertEquals(1, PAGSdk.initCalls);
            // House ads settle after the next activity starts, so their state is awaited
            // separately; staying at 1 means the list never arrived.
            StartAppTest.await("house-ad list", () -> AdController.adState != 1);
            assertEquals("the house-ad list is stored", 2, AdController.adState);
        } finally {
            // Stopped in finally, so the port is free for the next test even after a failure.
            server.stop();
        }
    }

    @Test
    public void anEmptyMainLinkEndsTheHouseAdsAndASecondLaunchStillStarts() throws Exception {
        // A temporary copy keeps the shipped data untouched; only config.json differs.
        Path data = Files.createTempDirectory("data");
        for (String name : new String[] {"app-data.json", "channels.json", "promote.json", "cas-settings.json"}) {
            Files.copy(Paths.get("stubs/server/data", name), data.resolve(name));
        }
        String config = new String(Files.readAllBytes(Paths.get("stubs/server/data/config.json")), StandardCharsets.UTF_8);
        // The regex blanks the mainlink value whatever it was, so "mainlink": "x" becomes
        // "mainlink": ""; a key spaced differently would be copied unchanged.
        Files.write(data.resolve("config.json"), config.replaceAll("\"mainlink\": \"[^\"]*\"", "\"mainlink\": \"\"").getBytes(StandardCharsets.UTF_8));
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT, data);
        try {
            // Called once, so the second launch inherits the first launch's static state.
            startFreshProcess();
            for (int launch = 1; launch <= 2; launch++) {
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                // get, unlike peek, removes the intent, so the second launch must start an
                // activity of its own to pass the wait.
                StartAppTest.await("MainActivity", () -> shadowOf(splash).getNextStartedActivity() != null);
            }
            assertEquals("house ads fall back", 0, AdController.adState);
            // Two launches give a retry count of 2.
            assertEquals("the set-up is retried twice", 2, AdController.retryCount);
        } finally {
            server.stop();
        }
    }
}
