/*
 * Drives the consent flow through ConsentFlowRunnable and checks what each answer leaves in
 * AdsManager.defaultSlot and in the stored preferences: privacy mode 1 opens the built-in sheet,
 * which the test declines, and privacy mode 2 opens the User Messaging Platform form, which
 * accepts. Both tests share static state: the flow object, the default slot, the current
 * interstitial and the UserMessagingPlatform fields. setUp puts all of it into a known state
 * first, and tearDown clears it afterwards. Saving is finished by idling the worker looper and
 * then the main looper, so anything the worker hands back to the main thread also runs before the
 * assertions.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.smithtommy.tvdemocode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ads.display.InterstitialAdSession;
import ads.kidoz.AdUtils;
import app.ads.api.ConsentFlowState;
import app.ads.thread.ThreadHelper;
import app.tasks2.ConsentFlowRunnable;

/**
 * The consent flow as the SDK starts it once its remote configuration asks for consent: the
 * built-in sheet or the User Messaging Platform's form, and what each answer leaves stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    private Activity activity;
    /**
     * The one shared runner, not a new flow, so anything a previous test left in currentPlatform
     * or busy carries over unless setUp resets it.
     */
    private final ConsentFlow flow = AdsManager.sharedRunner;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.contextService = new ActivityTracker(RuntimeEnvironment.getApplication(), activity);
        AdUtils.preferencesRef = null;
        AdsManager.defaultSlot.gdprStatus = 0;
        AdsManager.defaultSlot.ccpaStatus = 0;
        // Each test starts with GDPR marked as applying and both statuses at 0; tearDown puts
        // gdprApplies back to null for the test classes that run later.
        AdsManager.defaultSlot.gdprApplies = Boolean.TRUE;
        flow.currentPlatform = null;
        flow.busy = false;
        // The sheet never opens over an ad.
        InterstitialAdSession.current = null;
        // The form starts from UNKNOWN and its user accepts, which is what makes gdprStatus 1 in
        // the second test.
        UserMessagingPlatform.getConsentInformation(activity).consentStatus = ConsentInformation.ConsentStatus.UNKNOWN;
        UserMessagingPlatform.userAccepts = true;
    }

    @After
    public void tearDown() {
        AdsManager.defaultSlot.gdprApplies = null;
        AdsManager.defaultSlot.gdprStatus = 0;
        AdsManager.defaultSlot.ccpaStatus = 0;
        flow.privacyMode = 0;
    }

    private static SharedPreferences casPrefs() {
        // The same preferences file ConsentRulesTest reads, holding the privacy_gdpr and
        // privacy_ccpa answers.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE);
    }

    /**
     * The runnable runs synchronously on the test thread, and the main looper is then idled so
     * that the dialog or form it queues actually shows.
     */
    private void startFlow(int privacyMode) {
        flow.privacyMode = privacyMode;
        new ConsentFlowRunnable(1, flow, new ConsentFlowState()).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void finishSaving() {
        shadowOf(ThreadHelper.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void builtInSheetStoresTheAnswer() {
        startFlow(1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(((TextView) sheet.findViewById(R.id.cas_consent_body)).getText().toString().contains("Privacy Policy"));

        // Declining the sheet is expected to store privacy_gdpr 2 and privacy_ccpa 1, and to leave
        // the flow idle with no current platform.
        sheet.findViewById(R.id.cas_consent_decline).performClick();
        finishSaving();

        assertFalse(sheet.isShowing());
        assertNull(flow.currentPlatform);
        assertFalse(flow.busy);
        assertEquals(2, casPrefs().getInt("privacy_gdpr", 0));
        assertEquals(1, casPrefs().getInt("privacy_ccpa", 0));
    }

    @Test
    public void googleFormAnswerIsReadButNotStored() {
        // A stored sheet answer from before; the form's answer must remove it rather than
        // overwrite it.
        casPrefs().edit().putInt("privacy_gdpr", 2).commit();
        // shownOn is static and keeps growing across tests, so the count is taken first and only
        // the one new entry is checked.
        int shown = UserMessagingPlatform.shownOn.size();
        startFlow(2);
        finishSaving();

        assertEquals(shown + 1, UserMessagingPlatform.shownOn.size());
        assertSame(activity, UserMessagingPlatform.shownOn.get(shown));
        // The accepted form shows up only in memory as gdprStatus 1; nothing is written under
        // privacy_gdpr.
        assertEquals(1, AdsManager.defaultSlot.gdprStatus);
        assertFalse(casPrefs().contains("privacy_gdpr"));
        assertNull(flow.currentPlatform);
    }
}
