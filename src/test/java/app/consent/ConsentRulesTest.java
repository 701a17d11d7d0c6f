/*
 * Runs ConsentStatusSaver directly with chosen result codes and checks how each becomes
 * gdprStatus, ccpaStatus and gdprApplies, and what is written to the preferences file. Result 3 is
 * read from the IAB strings in AdUtils' preferences. Result 1 stores both keys, result 10 leaves
 * the stored value alone, and result 4 removes both keys. The last test drives
 * ConsentFlow.onResult with a platform other than the current one, and then with an optional-flow
 * result.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ad.request.ConsentPreferences;
import ads.kidoz.AdUtils;

/**
 * How a consent result becomes the privacy status: the answers read from the IAB strings, what is
 * stored, and which results count.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentRulesTest {
    private final ConsentPreferences slot = AdsManager.defaultSlot;
    private SharedPreferences iab;

    @Before
    public void setUp() {
        AdsManager.contextService = new ActivityTracker(RuntimeEnvironment.getApplication(), null);
        AdUtils.preferencesRef = null;
        // Read after preferencesRef is cleared, so the IAB strings below go into the same
        // preferences object that the saver reads.
        iab = AdUtils.getPreferences();
        slot.gdprStatus = 0;
        slot.ccpaStatus = 0;
    }

    @After
    public void tearDown() {
        slot.gdprApplies = null;
        slot.gdprStatus = 0;
        slot.ccpaStatus = 0;
    }

    private static SharedPreferences casPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE);
    }

    /**
     * A fresh flow is marked busy before the saver runs so that the assertion can prove the saver
     * always clears busy, whatever the result code.
     */
    private static void save(int result) {
        ConsentFlow flow = new ConsentFlow();
        flow.busy = true;
        new ConsentStatusSaver(result, flow).run();
        assertFalse(flow.busy);
    }

    @Test
    public void formResultIsReadFromTheIabStrings() {
        // 755 characters with only the last one, at index 754, set to '1'; the expected gdprStatus
        // 1 shows that this is the vendor's position. In the US privacy string only the third
        // character changes between the two cases: "1YY-" gives ccpaStatus 1 and "1YN-" gives 2.
        char[] vendors = new char[755];
        Arrays.fill(vendors, '0');
        vendors[754] = '1';
        iab.edit().putString("IABTCF_VendorConsents", new String(vendors))
                .putString("IABUSPrivacy_String", "1YY-").putInt("IABTCF_gdprApplies", 1).commit();
        save(3);
        assertEquals(1, slot.gdprStatus);
        assertEquals(1, slot.ccpaStatus);
        // Comes from IABTCF_gdprApplies being 1.
        assertTrue(slot.isGdprApplicable());

        // A vendor string too short for the vendor's position counts as declined.
        iab.edit().putString("IABTCF_VendorConsents", "111").putString("IABUSPrivacy_String", "1YN-").commit();
        save(3);
        assertEquals(2, slot.gdprStatus);
        assertEquals(2, slot.ccpaStatus);

        // With no IAB strings at all, both statuses fall back to 0, gdprApplies becomes null and
        // nothing is stored.
        iab.edit().clear().commit();
        save(3);
        assertEquals(0, slot.gdprStatus);
        assertEquals(0, slot.ccpaStatus);
        assertNull(slot.gdprApplies);
        assertFalse(casPrefs().contains("privacy_gdpr"));
    }

    @Test
    public void onlySheetAnswersAreStored() {
        // Result 1 stores privacy_gdpr 1 and privacy_ccpa 2.
        save(1);
        assertEquals(1, casPrefs().getInt("privacy_gdpr", 0));
        assertEquals(2, casPrefs().getInt("privacy_ccpa", 0));
        save(10);
        assertEquals(1, casPrefs().getInt("privacy_gdpr", 0));
        // Result 4 removes both stored keys instead of writing new values.
        save(4);
        assertFalse(casPrefs().contains("privacy_gdpr"));
        assertFalse(casPrefs().contains("privacy_ccpa"));
    }

    @Test
    public void resultOfAnotherPlatformIsIgnored() {
        // The two SimpleGdprPlatform objects are separate instances, so the result from the second
        // one does not match currentPlatform; it changes neither the platform nor busy.
        ConsentFlow flow = new ConsentFlow();
        SimpleGdprPlatform shown = new SimpleGdprPlatform();
        flow.currentPlatform = shown;
        flow.busy = true;
        flow.onResult(new SimpleGdprPlatform(), 1);
        assertSame(shown, flow.currentPlatform);
        assertTrue(flow.busy);

        // An optional flow waits for the next activity instead of finishing.
        flow.onResult(shown, 14);
        // Result 14 from the shown platform also keeps it as the current platform.
        assertSame(shown, flow.currentPlatform);
    }
}
