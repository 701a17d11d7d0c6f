/*
 * Defers either a WebView call or a consent-flow step to run(). The consent step clears the flow's
 * pending timeout task. It then ends the flow at once if a platform is already attached, if
 * privacy mode is 0, or if no context can be found. Otherwise it picks the Google UMP-based
 * platform when that SDK is present and either mode 2 is set or stored IAB TCF vendor consents
 * exist, and falls back to a simple GDPR platform. It then resets the chosen platform, attaches it
 * to the flow, and either posts it to the main thread or reports its status at once.
 */
package app.tasks2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.applovin.impl.sdk.a.b;
import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentFlow;
import app.consent.ConsentPlatform;
import app.consent.ConsentSheetFactory;
import app.consent.SimpleGdprPlatform;

import app.ads.api.ConsentFlowState;

import ad.request.ActivityTracker;
import ad.request.AdsManager;

import app.ads.thread.ThreadHelper;

import util.ArgChecks;

import ads.kidoz.AdUtils;

public final class ConsentFlowRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ConsentFlowRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                b.OooO0O0((b) obj2, (WebView) obj);
                return;
            default:
                ConsentFlow consentFlow = (ConsentFlow) obj2;
                ConsentFlowState flow = (ConsentFlowState) obj;
                // Both values must be non-null; the checks throw before any flow state changes.
                ArgChecks.requireNotNull(consentFlow, "this$0");
                ArgChecks.requireNotNull(flow, "$flow");
                // Cleared first so that every exit below leaves no stale timeout reference on the
                // flow.
                consentFlow.timeoutTask = null;
                ConsentPlatform platform = consentFlow.currentPlatform;
                // A platform already attached means this step chose one earlier, so the flow ends
                // with code 13 and no second platform is created.
                if (platform != null) {
                    consentFlow.finish(13);
                    return;
                }

                // Mode 0 skips the platform entirely: status becomes 5, and the finish code is 5
                // when the default slot reports GDPR applies, otherwise 4.
                if (consentFlow.privacyMode == 0) {
                    consentFlow.status = 5;

                    consentFlow.finish(AdsManager.defaultSlot.isGdprApplicable() ? 5 : 4);
                    return;
                }

                // Prefers the tracked activity's application context, and falls back to the
                // tracker's stored application when there is no activity or it yields no context.
                Activity activity = ((ActivityTracker) AdsManager.contextService).getActivity();
                Context context;
                if (activity == null || (context = activity.getApplicationContext()) == null) {
                    context = ((ActivityTracker) AdsManager.contextService).application;
                }

                // With neither source available no platform can be built, so the status and the
                // finish code are both 12.
                if (context == null) {
                    consentFlow.status = 12;
                    consentFlow.finish(12);
                    return;
                }

                // Set before a platform is chosen, so the flow counts as busy from here on,
                // including while the platform runs.
                consentFlow.busy = true;

                // The class literal fails when the Google UMP SDK is not on the classpath
                Class umpClass = null;
                try {
                    umpClass = UserMessagingPlatform.class;
                } catch (Throwable throwable) {
                }
                boolean available = umpClass != null;

                // Example: with UMP present, mode 1 and no IABTCF_VendorConsents preference, the
                // simple GDPR platform is used; the same setup with that key stored picks UMP.
                boolean useGoogleSdk = available && (consentFlow.privacyMode == 2 ||
                        AdUtils.getPreferences().contains("IABTCF_VendorConsents"));
                if (useGoogleSdk) {
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG, "CAS.AI",
                                "Consent Flow: Google User Messaging platform");
                    }
                    try {
                        // If creating the UMP sheet throws, the simple GDPR platform is used
                        // instead, so platform is never null after this block.
                        platform = ConsentSheetFactory.create(context);
                    } catch (Exception e) {
                        if (AdsManager.debugMode) {
                            Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Simple GDPR platform");
                        }
                        platform = new SimpleGdprPlatform();
                    }
                } else {
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Simple GDPR platform");
                    }
                    platform = new SimpleGdprPlatform();
                }

                // initialize platform
                platform.privacyPolicyUrl = null;
                platform.activity = activity;
                platform.required = false;
                platform.dismissed = false;

                // Attached before its status is read, so a later run of this step sees it and ends
                // the flow with 13.
                consentFlow.currentPlatform = platform;

                int status = platform.statusCode();
                // Status 0 sends the platform to the main thread to run; any other status is
                // reported straight away.
                if (status == 0) {
                    ThreadHelper.postToMain(platform);
                } else {
                    platform.reportResult(status);
                }
        }
    }
}
