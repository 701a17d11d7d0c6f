/*
 * Builds the SDK objects by hand instead of running its start: an AdsInitializer with TestAdData
 * as provider and an interstitial AdSession with no prices, wrapped in an InterstitialAdSession
 * whose callback records events. The show leaves an intent for LastPageActivity, which the test
 * builds itself and drives through the countdown, then pumps the main and worker loopers until the
 * close reaches the callback.
 */
package ads.lastpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cleveradssolutions.internal.lastpagead.LastPageActivity;
import com.smithtommy.tvdemocode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.request.FreshSdk;
import ads.core.AdSession;
import ads.display.InterstitialAdSession;
import app.ads.api.AdInfo2;
import app.ads.api.AdType;
import app.ads.api.TestAdData;
import app.ads.thread.ThreadHelper;
import app.ads3.AdsInitializer;
import app.ads3.SdkManager;
import app.ads6.AdEvent;

/**
 * With no network ad ready, an interstitial show falls back to the last-page ad: its screen shows
 * the content, can be closed only after its countdown, and the close reaches the show's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class LastPageAdTest {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void anEmptyWaterfallShowsTheLastPageAdUntilItIsClosed() {
        FreshSdk.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkManager sdk = new SdkManager();
        sdk.managerId = "lastpage.test";
        AdsInitializer manager = new AdsInitializer(sdk);
        manager.adProvider = new TestAdData();
        // An empty price array leaves the waterfall with no network, which is what sends the show
        // to the last-page ad.
        AdSession session = new AdSession(AdType.Interstitial, manager.config, new float[0], null);
        session.manager = manager;

        new InterstitialAdSession(session, new AdEvent.Callback() {
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdLoaded(AdInfo2 info) { }
            @Override public void onAdShown(AdInfo2 info) { events.add("shown " + info.getNetworkName()); }
            @Override public void onComplete() { }
            @Override public void onClosed() { events.add("closed"); }
            @Override public void onAdError(String message) { events.add("error " + message); }
        }).show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric only records the started intent, so the test builds the page from that
        // intent itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LastPageActivity.class.getName(), started.getComponent().getClassName());
        LastPageActivity page = Robolectric.buildActivity(LastPageActivity.class, started).setup().get();
        // Gives the page 300 ms of main-looper time to fill in its content.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Sample Ads Test Ad", ((TextView) page.findViewById(R.id.cas_lp_headline)).getText().toString());
        // The show is reported as soon as the page is up, under the network name LastPage, before
        // any close.
        assertEquals(List.of("shown LastPage"), events);

        page.findViewById(R.id.cas_lp_close).performClick();
        assertFalse("closing waits for the countdown", page.isFinishing());
        // Six seconds of clock carry the page past its countdown, after which the same click
        // finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        page.findViewById(R.id.cas_lp_close).performClick();
        assertTrue(page.isFinishing());
        // Each of up to 40 rounds advances the main looper 50 ms and drains ThreadHelper's worker
        // looper, 2 s at most, until the closed event arrives.
        for (int i = 0; i < 40 && !events.contains("closed"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            shadowOf(ThreadHelper.workerHandler.getLooper()).idle();
        }
        assertEquals(List.of("shown LastPage", "closed"), events);
    }
}
