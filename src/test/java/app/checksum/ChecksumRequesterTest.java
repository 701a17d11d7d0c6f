/*
 * Replaces the package manager's requestChecksums with a shadow that only stores its arguments in
 * static fields, then calls ChecksumRequester.requestPackageChecksums once and compares what
 * arrived. No checksum is computed and the listener is never called; the test checks only the
 * request: package name, split flag, checksum type and the listener, by identity.
 */
package app.checksum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.ApplicationPackageManager;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzauz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * The shadow applies to every test in this class; it is declared with isInAndroidSdk false because
 * ApplicationPackageManager is not part of the public SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChecksumRequesterTest.RecordingPackageManager.class)
public class ChecksumRequesterTest {

    /** Records the checksum request the app makes; the framework's own answer needs a device. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class RecordingPackageManager extends ShadowApplicationPackageManager {
        /**
         * Static, because Robolectric creates the shadow instance itself and the test reads the
         * values through the class.
         */
        static String packageName;
        static boolean includeSplits;
        static int required;
        static PackageManager.OnChecksumsReadyListener listener;

        @Implementation
        protected void requestChecksums(String packageName, boolean includeSplits, int required,
                List<Certificate> trustedInstallers, PackageManager.OnChecksumsReadyListener listener) {
            RecordingPackageManager.packageName = packageName;
            RecordingPackageManager.includeSplits = includeSplits;
            RecordingPackageManager.required = required;
            RecordingPackageManager.listener = listener;
        }
    }

    @Test
    public void asksForTheWholeApkSha256OfTheBasePackage() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        zzauz callback = new zzauz();

        // The package name is passed through unchanged, with an empty list of trusted installers.
        ChecksumRequester.requestPackageChecksums(packageManager, "com.smithtommy.tvdemocode", new ArrayList<>(), callback);

        assertEquals("com.smithtommy.tvdemocode", RecordingPackageManager.packageName);
        assertFalse(RecordingPackageManager.includeSplits);
        assertEquals(Checksum.TYPE_WHOLE_SHA256, RecordingPackageManager.required);
        assertSame(callback, RecordingPackageManager.listener);
    }
}
