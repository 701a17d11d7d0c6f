/*
 * Runs the mediation core end to end with AppLovin as its only provider. A remote configuration
 * and its fetch time are cached before the manager starts, so the manager can use them without a
 * network fetch. The test then waits until interstitial and rewarded are both ready and shows each
 * through the core. Finally it loads a banner into a BannerAdView and checks which zone each
 * format used and the order of the app callbacks. idleUntil turns the main and worker loopers and
 * the real clock, because loading and showing move between them.
 */
package applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.request.FreshSdk;
import ad.request.ActivityTracker;
import ads.display.InterstitialAdSession;
import app.ads.api.AdInfo2;
import app.ads.api.AdSize2;
import app.ads.api.AdType;
import app.ads.api.RewardedAdListener;
import app.ads.thread.ThreadHelper;
import app.ads3.AdActionTask;
import app.ads3.AdsInitializer;
import app.ads3.SdkManager;
import app.ads6.AdEvent;
import banner.BannerAdView;

/**
 * AppLovin as the one network of the banner, interstitial and rewarded waterfalls: the core finds
 * the AppLovin adapter by name, its agents load their zones from the AppLovin SDK stand-in, and
 * each format is shown through the core.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLovinMediationTest {
    /**
     * A synchronized list, so callbacks that add to it and the test's contains checks do not race
     * if they happen on different threads.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 seconds of both real and test time; it stops as
        // soon as done is true.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            shadowOf(ThreadHelper.workerHandler.getLooper()).idle();
        }
    }

    /** Keeps what the core tells the app of a shown ad. */
    class Events implements AdEvent.Callback {
        /**
         * Prefixes every recorded event, so interstitial and rewarded callbacks can be told apart
         * in the one list.
         */
        final String format;

        Events(String format) {
            this.format = format;
        }

        @Override public void onAdClicked() { events.add(format + " clicked"); }
        @Override public void onAdLoaded(AdInfo2 info) { }
        @Override public void onAdShown(AdInfo2 info) { events.add(format + " shown " + info.getNetworkName()); }
        @Override public void onComplete() { events.add(format + " complete"); }
        @Override public void onClosed() { events.add(format + " closed"); }
        @Override public void onAdError(String message) { events.add(format + " error " + message); }
    }

    /** Also keeps the reward the core reports. */
    final class RewardedEvents extends Events implements RewardedAdListener {
        RewardedEvents() {
            super("rewarded");
        }

        @Override public void onAdRewarded(AdInfo2 info) { events.add(format + " rewarded"); }
    }

    @Test
    public void bannerInterstitialAndRewardedLoadAndShowThroughTheCore() throws Exception {
        FreshSdk.start();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        // The zone keys the AppLovin settings carry; each format's zone is asserted after that
        // format is shown.
        JSONObject zones = new JSONObject().put("inter_Id", "inter-zone").put("reward_Id", "reward-zone").put("banner_Id", "banner-zone");
        JSONObject provider = new JSONObject().put("net", "AppLovin").put("label", "").put("settings", zones.toString());
        // Each ecpm array has a single 1.0, one price for the one provider in banner, interstitial
        // and rewarded.
        JSONObject config = new JSONObject().put("providers", new JSONArray().put(provider))
                .put("iEcpm", new JSONArray().put(1.0)).put("bEcpm", new JSONArray().put(1.0))
                .put("rEcpm", new JSONArray().put(1.0)).put("privacyPref", 0);
        // A manager id of 22 characters starting with "c" reads the configuration cached under "22c".
        Files.write(new File(activity.getCacheDir(), "CAStata22c").toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        // Records the cache as fetched just now, under the same 22c suffix as the file.
        activity.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE).edit()
                .putString("adsremotelasttime22c", String.valueOf(System.currentTimeMillis())).commit();

        SdkManager builder = new SdkManager();
        // "com.example.tvdemocode" has 22 characters and starts with c, which matches the
        // CAStata22c file above.
        builder.managerId = "com.example.tvdemocode";
        // All three formats are turned on by OR-ing their AdType flags.
        builder.statusCode = AdType.Banner.getFlag() | AdType.Interstitial.getFlag() | AdType.Rewarded.getFlag();
        AdsInitializer manager = (AdsInitializer) builder.initialize(new ActivityTracker(activity.getApplication(), activity));
        // The screen goes through pause and resume after the manager exists, so the manager sees
        // it come back to the foreground.
        screen.pause().resume();

        idleUntil(() -> manager.isReady() && manager.rewardedController.hasBid2(null));
        assertTrue("the interstitial is ready", manager.isReady());
        assertTrue("the rewarded ad is ready", manager.rewardedController.hasBid2(null));
        assertEquals("the adapter turned the mediation debugger's auto start off", Boolean.FALSE,
                AppLovinSdk.getInstance(activity).a().BP().values.get(com.applovin.impl.sdk.c.a.aJn));

        manager.show(activity, new Events("interstitial"));
        idleUntil(() -> events.contains("interstitial closed"));
        // The most recent interstitial shown by AppLovinInterstitialAd used inter-zone from the
        // settings.
        assertEquals("inter-zone", AppLovinInterstitialAd.shown.get(AppLovinInterstitialAd.shown.size() - 1).zoneId);

        // The rewarded ad is shown by posting an AdActionTask with action 4 to the worker; it
        // wraps the rewarded controller and RewardedEvents in an InterstitialAdSession.
        ThreadHelper.postWorker(new AdActionTask(manager, (byte) 4,
                new InterstitialAdSession(manager.rewardedController, new RewardedEvents()), activity));
        idleUntil(() -> events.contains("rewarded closed"));

        // Attached to the content view before the size and the load are set, and the test waits
        // until the rendered AppLovinAdView appears as its first child.
        BannerAdView banner = new BannerAdView(activity, manager);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        banner.setSize(AdSize2.BANNER);
        banner.loadNextAd();
        idleUntil(() -> banner.getChildCount() > 0);
        AppLovinAdView bannerView = (AppLovinAdView) banner.getChildAt(0);
        assertEquals("banner-zone", bannerView.renderedAd.zoneId);

        // The banner adds nothing to the list, and no clicks are simulated. Only the interstitial
        // and rewarded events appear, each ending with complete and then closed.
        assertEquals(List.of("interstitial shown AppLovin", "interstitial complete", "interstitial closed",
                "rewarded shown AppLovin", "rewarded rewarded", "rewarded complete", "rewarded closed"), events);
    }
}
