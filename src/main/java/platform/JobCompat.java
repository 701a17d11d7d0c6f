/*
 * Wraps two framework calls: setting a job's required network from a NetworkRequest, and asking
 * PackageManager whether a package holds a certificate.
 */
package platform;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.net.NetworkRequest;

public final class JobCompat {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate) {
        // Type 1 is PackageManager.CERT_INPUT_SHA256, so certificate must be a SHA-256 digest, not
        // raw X.509 bytes.
        return packageManager.hasSigningCertificate(packageName, certificate, 1);
    }
}
