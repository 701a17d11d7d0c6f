// Stand-in for the InMobi interstitial: load() (or preload then load) reports on the main thread as InMobiAds fills the placement; show() of a loaded ad reports it displayed (kept in InMobiAds.shown); click(), unlockRewards() and dismiss() act as the user.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Collections;
import java.util.Map;

public class InMobiInterstitial {
    public final long placementId;
    private final InterstitialAdEventListener listener;
    public Map<String, String> extras;
    private AdMetaInfo fetched;
    private AdMetaInfo ready;
    private boolean showing;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void load() {
        InMobiAds.post(() -> finishLoad(InMobiAds.fill(placementId)));
    }

    private void finishLoad(AdMetaInfo info) {
        ready = info;
        if (info != null) {
            listener.onAdLoadSucceeded(this, info);
        } else {
            listener.onAdLoadFailed(this, InMobiAds.invalid());
        }
    }

    public PreloadManager getPreloadManager() {
        return new PreloadManager() {
            @Override
            public void preload() {
                InMobiAds.post(() -> {
                    fetched = InMobiAds.fill(placementId);
                    if (fetched != null) {
                        listener.onAdFetchSuccessful(InMobiInterstitial.this, fetched);
                    } else {
                        listener.onAdFetchFailed(InMobiInterstitial.this, InMobiAds.invalid());
                    }
                });
            }

            @Override
            public void load() {
                InMobiAds.post(() -> finishLoad(fetched));
            }
        };
    }

    public boolean isReady() {
        return ready != null;
    }

    public void show() {
        AdMetaInfo info = ready;
        if (info == null) {
            listener.onAdDisplayFailed(this);
            return;
        }
        ready = null;
        showing = true;
        InMobiAds.shown.add(placementId);
        // Goes straight to onAdDisplayed without the onAdWillDisplay call InMobi makes first.
        listener.onAdDisplayed(this, info);
    }

    public void click() {
        if (showing) {
            listener.onAdClicked(this, Collections.emptyMap());
        }
    }

    public void unlockRewards() {
        if (showing) {
            listener.onRewardsUnlocked(this, Collections.emptyMap());
        }
    }

    public void dismiss() {
        if (showing) {
            showing = false;
            listener.onAdDismissed(this);
        }
    }
}
