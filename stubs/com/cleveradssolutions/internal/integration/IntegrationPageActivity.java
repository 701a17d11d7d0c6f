// Stand-in for the CAS SDK's integration page screen: shows the SDK's page fragments for the test ad on screen and reports its reward and close.
package com.cleveradssolutions.internal.integration;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.smithtommy.tvdemocode.R;

import ads.display.InterstitialAdSession;
import app.dispatch6.WindowInsetsHandler;
import app.integration.AdapterIntegrationChecker;
import app.integration.BackPressCallback;
import app.integration.DemoAd;
import app.integration.IntegrationFragment;
import app.integration.MediationFragment;

public class IntegrationPageActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Read by the window insets handler; its value is not used.
     */
    public static int OooOOOO;
    /**
     * What the checker found; the pages show it.
     */
    public AdapterIntegrationChecker OooO;
    /**
     * The test ad this page is shown for.
     */
    public DemoAd OooO0oo;
    /**
     * The main page plays its intro animation; cleared when the user comes back to it.
     */
    public boolean OooOO0 = true;
    /**
     * Ids of the mediation row and of the reward row.
     */
    public final int OooOO0O = View.generateViewId();
    public final int OooOO0o = View.generateViewId();
    /**
     * The test ad is rewarded, so the page offers its reward.
     */
    public boolean OooOOO0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAdSession session = InterstitialAdSession.current;
        if (session != null && session.shownAd instanceof DemoAd) {
            OooO0oo = (DemoAd) session.shownAd;
            OooO = OooO0oo.owner;
        }
        setContentView(R.layout.cas_ip_activity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cas_ip_page), new WindowInsetsHandler(this));
        findViewById(R.id.cas_ip_close).setOnClickListener(this);
        findViewById(R.id.cas_ip_back).setOnClickListener(this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cas_ip_container, new IntegrationFragment())
                    .commit();
        }
        if (OooO0oo != null) {
            OooO0oo.onAdShown();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == OooOO0O) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cas_ip_container, new MediationFragment())
                    .addToBackStack(null)
                    .commit();
            findViewById(R.id.cas_ip_back).setVisibility(View.VISIBLE);
        } else if (id == OooOO0o) {
            if (OooO0oo != null) {
                OooO0oo.markClosePending();
            }
            view.setEnabled(false);
        } else if (id == R.id.cas_ip_back) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.cas_ip_close) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (OooO0oo != null && isFinishing()) {
            OooO0oo.onAdClosed();
        }
        super.onDestroy();
    }
}
