/*
 * Receives AdLoader callbacks for one native agent. Clicks go straight to the agent, load failures
 * go through reportLoadError and paid events through reportPaidEvent. Each loaded NativeAd is not
 * delivered directly; it is wrapped in an EventDispatchTask and scheduled.
 */
package app.ads7;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import app.tasks4.EventDispatchTask;

import app.ads.core.AdAgent;

import app.ads.thread.ThreadHelper;

import util.ArgChecks;

public final  class NativeAdListener extends AdListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final AdAgent agent;

    public NativeAdListener(AdAgent agent) {
        super();
        ArgChecks.checkParameterNotNull(agent, "agent");
        this.agent = agent;
    }

    @Override
    public final void onAdClicked() {
        this.agent.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        AdRequestUtils.reportLoadError(this.agent, error);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ArgChecks.checkParameterNotNull(nativeAd, "nativeAd");
        // The task gets kind 1, the loaded ad and this listener, and is passed to
        // ThreadHelper.scheduleMain with 10.
        EventDispatchTask task = new EventDispatchTask(1, nativeAd, this);
        ThreadHelper.scheduleMain(10, task);
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        ArgChecks.checkParameterNotNull(value, "value");
        AdRequestUtils.reportPaidEvent(this.agent, value);
    }
}
