/*
 * Splash activity that starts a looping loading animation and then takes one path. It shows the
 * consent dialog when the "isConsentGiven" preference is unset. With consent and a connected
 * network it runs the AppLoader; with consent but no network it shows the no-connection layout.
 * The retry and exit buttons get their listeners up front, so they work whichever path is taken.
 */
package com.peltano.xxxapp.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.smithtommy.tvdemocode.R;

import app.config.AppConfigChecker;
import app.core.NetworkChecker;
import app.ui.listeners.ConsentAcceptClickListener;
import app.ui.listeners.SplashExitClickListener;
import app.ui.listeners.SplashRetryClickListener;

/**
 * Launcher: consent on first start, then (online) the security check and config fetch, the
 * licence wait and the app data; offline, a retry/exit screen.
 */
public class SplashActivity extends AppCompatActivity {
    public static LottieAnimationView loadingAnimation;
    public static LottieAnimationView animationView;
    /**
     * True only until the first onCreate completes, and cleared whichever branch runs.
     */
    public static boolean isColdStart = true;
    public static boolean isFeatureTesting;

    public View loadingLayout;
    public View noConnectionLayout;
    public View retryButton;
    public final AppLoader appLoader = new AppLoader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadingLayout = findViewById(R.id.loadingLayout);
        noConnectionLayout = findViewById(R.id.noConnectionLayout);
        retryButton = findViewById(R.id.retryButton);
        loadingAnimation = findViewById(R.id.loadingAnimation);
        animationView = findViewById(R.id.animationView);
        retryButton.setOnClickListener(new SplashRetryClickListener(this));
        findViewById(R.id.exitButton).setOnClickListener(new SplashExitClickListener(this));
        // A repeat count of -1 makes Lottie loop the animation without end.
        loadingAnimation.setAnimation(R.raw.as);
        loadingAnimation.setRepeatCount(-1);
        loadingAnimation.playAnimation();

        // The "prefs" file is opened in private mode (0); an absent key counts as no consent, so a
        // fresh install always sees the dialog first.
        if (!getSharedPreferences("prefs", 0).getBoolean("isConsentGiven", false)) {
            showConsentDialog();
        } else if (NetworkChecker.isNetworkAvailable(this)) {
            appLoader.load(this);
        } else {
            showNoConnection();
        }
        // Cleared after the chosen branch has started, so later creations of the splash see false.
        isColdStart = false;
    }

    public final void showConsentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_consent, null);
        // Not cancelable, so neither back nor an outside tap dismisses it; only its accept and
        // exit buttons act.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        // The accept listener receives both this activity and the dialog.
        view.findViewById(R.id.consentAccept).setOnClickListener(new ConsentAcceptClickListener(this, dialog));
        view.findViewById(R.id.consentExit).setOnClickListener(new SplashExitClickListener(this));
        dialog.show();
    }

    public final void showNoConnection() {
        // Swaps the loading layout for the no-connection layout and makes retry visible.
        loadingLayout.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
    }

    /** Starts the security check, which fetches the config. */
    public static final class AppLoader {
        public final void load(SplashActivity activity) {
            // This activity is passed as the Context, as the second argument, and again to
            // runSecurityCheck.
            new AppConfigChecker(activity, activity).runSecurityCheck(activity);
        }
    }

    /** Holds the splash while its last step runs; LaunchTask then opens the main screen. */
    public static final class AdLoader {
        /**
         * Only holds the splash activity; no behaviour is defined on this class.
         */
        public final SplashActivity activity;

        public AdLoader(SplashActivity activity) {
            this.activity = activity;
        }
    }
}
