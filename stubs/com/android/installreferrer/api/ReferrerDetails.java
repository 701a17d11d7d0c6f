// Stand-in for the Play install-referrer details: the referrer URL the store recorded and when.
package com.android.installreferrer.api;

public final class ReferrerDetails {
    public final String installReferrer;
    public final long clickSeconds;
    public final long installBeginSeconds;

    ReferrerDetails(String installReferrer, long clickSeconds, long installBeginSeconds) {
        this.installReferrer = installReferrer;
        this.clickSeconds = clickSeconds;
        this.installBeginSeconds = installBeginSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return clickSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginSeconds;
    }
}
