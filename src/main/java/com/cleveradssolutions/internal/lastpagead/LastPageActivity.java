/*
 * Full-screen activity for the last-page ad: it takes the agent from the current
 * InterstitialAdSession, fills the layout from the agent's unit, and starts a once-a-second tick
 * that runs a ProgressTask. The close button and the back press act only once the seconds counter
 * OooO0oo is below 1. Closing, and destroying the activity, report onAdClosed to the agent through
 * OooO00o, which the closed flag limits to one call. OooO0OO renders the counter into the timer
 * text.
 */
package com.cleveradssolutions.internal.lastpagead;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.smithtommy.tvdemocode.R;

import java.lang.ref.WeakReference;

import ad.request.AdsManager;
import ads.display.InterstitialAdSession;
import ads.lastpage.LastPageAgent;
import ads.lastpage.LastPageBackCallback;
import ads.lastpage.ProgressTask;
import app.ads.api.TestAdData;

/**
 * The last-page ad: shows the content of the last-page agent being presented, lets the user open
 * its link, and may be closed once its countdown ran out.
 */
public class LastPageActivity extends Activity implements View.OnClickListener {
    /**
     * Seconds left before the ad may be closed.
     */
    public int OooO0oo = 5;
    /**
     * The countdown text.
     */
    public TextView OooOO0;

    /**
     * Set only when onCreate finds a LastPageAgent; it stays null after the early finish, which
     * onDestroy checks.
     */
    private LastPageAgent agent;
    /**
     * Created in onCreate with a weak reference to this activity, and cancelled in onDestroy.
     */
    private ProgressTask countdown;
    /**
     * Guards OooO00o so onAdClosed reaches the agent once, even when the close button, the back
     * press and onDestroy all run.
     */
    private boolean closed;
    /**
     * Bound to the main looper, so the tick and the countdown step run on the UI thread and may
     * touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each tick runs one countdown step and reposts itself one second later while the task
            // stays active; once it is inactive the chain stops.
            countdown.run();
            if (countdown.isActive()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAdSession session = InterstitialAdSession.current;
        // Finishes at once when no session is current or its shown ad is not a last-page agent,
        // and returns so no layout, listeners or timer are set up.
        if (session == null || !(session.shownAd instanceof LastPageAgent)) {
            finish();
            return;
        }
        agent = (LastPageAgent) session.shownAd;
        setContentView(R.layout.cas_last_page_ad);
        TestAdData content = agent.getUnit();
        ((TextView) findViewById(R.id.cas_lp_headline)).setText(content.getHeadline());
        ((TextView) findViewById(R.id.cas_lp_text)).setText(content.getAdText());
        loadImage(content.getImageUrl(), R.id.cas_lp_image);
        loadImage(content.getIconUrl(), R.id.cas_lp_icon);
        findViewById(R.id.cas_lp_cta).setOnClickListener(this);
        findViewById(R.id.cas_lp_image).setOnClickListener(this);
        findViewById(R.id.cas_lp_close).setOnClickListener(this);
        // The timer view must be found before OooO0OO, which draws nothing while it is null; with
        // OooO0oo at 5 the first text is "Ad closes in 5 s".
        OooOO0 = findViewById(R.id.cas_lp_timer);
        OooO0OO(this);
        // OnBackInvokedDispatcher exists from API 33, so the callback is registered only there;
        // older versions go through onBackPressed.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new LastPageBackCallback(this));
        }
        countdown = new ProgressTask(new WeakReference<>(this));
        // The first tick comes one second after creation.
        handler.postDelayed(tick, 1000);
        // The shown event is reported only after the layout, listeners and timer are in place.
        agent.onAdShown();
    }

    private void loadImage(String url, int viewId) {
        // An empty URL leaves the image view as the layout defines it.
        if (url.length() > 0) {
            AdsManager.getPicasso().load(Uri.parse(url)).into((ImageView) findViewById(viewId));
        }
    }

    @Override
    public void onClick(View view) {
        // Close is ignored while seconds remain; once OooO0oo is 0 or less, it reports the close
        // and finishes.
        if (view.getId() == R.id.cas_lp_close) {
            if (OooO0oo < 1) {
                OooO00o();
                finish();
            }
            return;
        }
        // Any other clicked view, the call-to-action or the image, opens the unit's destination
        // URL.
        String url = agent.getUnit().getDestinationUrl();
        if (url.length() > 0) {
            // The click is reported before the attempt to open the URL, so it counts even when no
            // app can open it, and every tap reports again.
            agent.onAdClicked();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Throwable e) {
                agent.logError("Open url: " + e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until the counter reaches 0 or less.
        if (OooO0oo < 1) {
            OooO00o();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the repost chain once the activity is gone.
        handler.removeCallbacks(tick);
        if (countdown != null) {
            countdown.cancel();
        }
        // agent is null only when onCreate finished early, and then no close is reported.
        if (agent != null) {
            OooO00o();
        }
        super.onDestroy();
    }

    /**
     * Tells the agent, once, that the ad was closed.
     */
    public void OooO00o() {
        if (!closed) {
            closed = true;
            agent.onAdClosed();
        }
    }

    /**
     * Shows the seconds left, or that the ad may be closed now.
     */
    public static void OooO0OO(LastPageActivity activity) {
        TextView view = activity.OooOO0;
        if (view != null) {
            int left = activity.OooO0oo;
            // At 3 the text reads "Ad closes in 3 s"; at 0 or below it says the ad can be closed.
            view.setText(left > 0 ? "Ad closes in " + left + " s" : "You can close the ad now");
        }
    }
}
