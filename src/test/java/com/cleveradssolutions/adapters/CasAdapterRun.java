package com.cleveradssolutions.adapters;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.request.AdsManager;
import ad.request.FreshSdk;
import ad.request.ActivityTracker;
import app.ads.api.AdInfo2;
import app.ads6.AdEvent;
import app.ads6.AdManager3;
import app.ads6.CasInitTask;

/**
 * Starts CAS as the app does (CasInitTask) with one network in the interstitial waterfall, whose
 * adapter the core then finds by name, and shows the interstitial, keeping what the show's
 * callback hears.
 */
final class CasAdapterRun {
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    Activity activity;
    /** The network's place in the banner waterfall; -1 leaves it out. */
    double bannerEcpm = -1;

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /** Starts CAS with the network and unit settings as its one interstitial provider; waits until an ad is ready. */
    void start(String network, JSONObject settings) throws Exception {
        AdManager3.interstitialAd = null;
        FreshSdk.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject provider = new JSONObject().put("net", network).put("label", "").put("settings", settings.toString());
        JSONObject config = new JSONObject().put("providers", new JSONArray().put(provider))
                .put("iEcpm", new JSONArray().put(1.0)).put("bEcpm", new JSONArray().put(bannerEcpm))
                .put("rEcpm", new JSONArray().put(-1)).put("privacyPref", 0);
        // CasInitTask registers as "com.example.tvdemocode": its cache key is the id length and first letter.
        String key = "22c";
        Files.write(new File(activity.getCacheDir(), "CAStata" + key).toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        activity.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE).edit()
                .putString("adsremotelasttime" + key, String.valueOf(System.currentTimeMillis())).commit();

        new CasInitTask(activity).run();
        // What the SDK's lifecycle tracker records when the screen resumes.
        ((ActivityTracker) AdsManager.contextService).activityRef = new WeakReference<>(activity);
        assertNotNull(AdManager3.interstitialAd);
        idleUntil(() -> AdManager3.interstitialAd.isReady());
        assertTrue(network + " has an interstitial ready", AdManager3.interstitialAd.isReady());
    }

    /** Shows the ready interstitial and runs the main thread until the callback heard {@code until}. */
    void show(String until) throws InterruptedException {
        AdManager3.interstitialAd.show(activity, new AdEvent.Callback() {
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdLoaded(AdInfo2 info) { }
            @Override public void onAdShown(AdInfo2 info) { events.add("shown " + info.getNetworkName()); }
            @Override public void onComplete() { events.add("complete"); }
            @Override public void onClosed() { events.add("closed"); }
            @Override public void onAdError(String message) { events.add("error " + message); }
        });
        idleUntil(() -> events.contains(until));
    }

    void idle(String until) throws InterruptedException {
        idleUntil(() -> events.contains(until));
    }
}
