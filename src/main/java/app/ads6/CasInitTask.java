/*
 * Configures ad privacy and loading settings, then builds and initializes an SdkManager for the
 * given Activity when run. Before initialization it writes shared static state in AdsManager and
 * Defaults: the debug flag, the COPPA and GDPR statuses and the loading mode.
 * SdkManager.initialize therefore sees those values when it runs. Its result replaces
 * AdManager3.interstitialAd, and load events go to an OpenAdLoadListener built from this task.
 */
package app.ads6;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.AdSettings;

import java.util.HashSet;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ad.request.DebugModeUpdater;
import app.ads.api.AdManager;
import app.ads.api.AdType;
import app.ads.core.InitConfig;
import banner.Defaults;
import app.ads.thread.ThreadHelper;
import app.ads3.AdsSettings;
import app.ads3.SdkManager;
import app.mediation.bigo.AdFailureNotifier;
import ads.pangle.PangleAdUtils;
import util.ArgChecks;
import ad.request.ConsentPreferences;

public final class CasInitTask implements Runnable {
    public final Activity activity;

    public CasInitTask(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        new HashSet<>().add("ss");
        AdSettings.setDataProcessingOptions(new String[]{"LDU"}, 1, 1000);
        AdsSettings adSettingsState = Defaults.defaultLoader;
        AdManager interstitialAd2 = AdManager3.interstitialAd;
        adSettingsState.getClass();
        // When debug mode is on it is switched off and a DebugModeUpdater is posted to a worker
        // thread, so the debug log checks below normally find the flag false.
        if (AdsManager.debugMode) {
            AdsManager.debugMode = false;
            ThreadHelper.postWorker(new DebugModeUpdater());
        }
        if (AdsManager.debugMode) {
            Log.println(3, "CAS.AI", "AdsSettings: Debug Verbose logs = false");
        }
        adSettingsState.getClass();
        if (AdsManager.debugMode) {
            Log.println(3, "CAS.AI", "AdsSettings: Tagged Audience = NOT Children");
        }
        ConsentPreferences consentPreferences = AdsManager.defaultSlot;
        // Both statuses are written into the shared AdsManager.defaultSlot object, so every reader
        // of that slot sees them once this task has run.
        consentPreferences.coppaStatus = 2;
        adSettingsState.getClass();
        if (AdsManager.debugMode) {
            Log.println(3, "CAS.AI", "AdsSettings: GDPR User consent accepted");
        }
        consentPreferences.gdprStatus = 1;
        // The GDPR value is also saved under privacy_gdpr, but only when the tracker holds an
        // Application; any failure while editing is passed to PangleAdUtils.appendErrorClass
        // instead of propagating, so initialization continues.
        Application application = ((ActivityTracker) AdsManager.contextService).application;
        if (application != null) {
            try {
                SharedPreferences.Editor editor = AdFailureNotifier.getPreferences(application).edit();
                ArgChecks.requireNonNull(editor, "editor");
                editor.putInt("privacy_gdpr", 1);
                editor.apply();
            } catch (Throwable th) {
                PangleAdUtils.appendErrorClass(th, "Edit CAS Prefs failed: ");
            }
        }
        // The shared default loader's adFormat is set before the SdkManager is created.
        Defaults.defaultLoader.adFormat = 4;
        if (AdsManager.debugMode) {
            Log.println(3, "CAS.AI", "AdsSettings: Loading mode = Auto cache 4");
        }
        SdkManager sdkManager = new SdkManager();
        sdkManager.managerId = "com.example.tvdemocode";
        AdType[] adTypeArr = {AdType.Banner, AdType.Interstitial, AdType.Native};
        // The mask starts at 0 so the loop ORs in only the three listed types; a type listed twice
        // would change nothing.
        sdkManager.statusCode = 0;
        // Combine the flags of all requested ad formats
        for (AdType adType : adTypeArr) {
            int i = sdkManager.statusCode;
            sdkManager.statusCode = adType.getFlag() | i;
        }
        AdManager interstitialAd3 = AdManager3.interstitialAd;
        sdkManager.demoMode = false;
        sdkManager.listener = new OpenAdLoadListener(this, this.activity);
        Activity activity2 = this.activity;
        Application application2 = activity2.getApplication();
        // The Application is checked here because it backs the new ActivityTracker used when the
        // manager has no context service.
        ArgChecks.requireNonNullArg(application2, "application");
        InitConfig initConfig = sdkManager.getContextService();
        // An existing context service is reused when the SdkManager has one; otherwise a new
        // ActivityTracker over the Application is passed in.
        AdManager3.interstitialAd = initConfig != null ? sdkManager.initialize(initConfig) : sdkManager.initialize(new ActivityTracker(application2, null));

    }
}
