// Stand-in for the InMobi banner listener: each event does nothing unless overridden.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public abstract class BannerAdEventListener {
    public void onAdFetchSuccessful(Object banner, AdMetaInfo info) {
    }

    public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(Object banner, AdMetaInfo info) {
    }

    public void onAdLoadFailed(Object banner, InMobiAdRequestStatus status) {
    }

    public void onAdClicked(Object banner, Map params) {
    }
}
