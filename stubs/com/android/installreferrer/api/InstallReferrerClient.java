// Stand-in for the Play install-referrer client: with no store on the device it reports FEATURE_NOT_SUPPORTED,
// unless a test has set the referrer the store would answer (static referrer).
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    /** The referrer the store answers with; null: no store. */
    public static String referrer;
    public boolean connected;
    public boolean ended;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        int code = referrer == null ? InstallReferrerResponse.FEATURE_NOT_SUPPORTED : InstallReferrerResponse.OK;
        connected = code == InstallReferrerResponse.OK;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(code));
    }

    public ReferrerDetails getInstallReferrer() {
        if (!connected) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        // Both timestamps are the current time here, while the real client returns the times the
        // store recorded for the click and the install start.
        long now = System.currentTimeMillis() / 1000;
        return new ReferrerDetails(referrer, now, now);
    }

    public void endConnection() {
        connected = false;
        ended = true;
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;
    }
}
