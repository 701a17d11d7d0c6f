/*
 * Asks PackageManager for checksums of an installed package; the results are delivered
 * asynchronously to the supplied callback.
 */
package app.checksum;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzauz;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumRequester {


    /**
     * Passing false leaves out split APKs, and checkSumList is passed as the list of trusted
     * installer certificates.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String packageName,
                                               ArrayList checkSumList, zzauz callback)
            throws PackageManager.NameNotFoundException,
            CertificateEncodingException
    {
        // 8 requests the whole-file SHA-256 checksum
        packageManager.requestChecksums
                (packageName, false, 8,
                checkSumList, callback);
    }


}
