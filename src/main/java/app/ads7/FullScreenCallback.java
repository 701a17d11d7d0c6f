/*
 * Passes full-screen content events and paid events from an interstitial or rewarded ad to one
 * agent. Clicks, impressions, dismissals and show failures call the agent's matching methods, and
 * paid events go through AdRequestUtils.reportPaidEvent.
 */
package app.ads7;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.core.AdAgent;

import util.ArgChecks;

public final class FullScreenCallback extends FullScreenContentCallback implements OnPaidEventListener {
    public final AdAgent agent;

    public FullScreenCallback(AdAgent agent) {
        super();
        ArgChecks.checkParameterNotNull(agent, "agent");
        this.agent = agent;
    }

    @Override
    public final void onAdClicked() {
        this.agent.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdAgent adAgent = this.agent;
        // On dismissal, an agent whose placement id contains '/' also reports an impression before
        // onAdClosed.
        if (AdRequestUtils.isAdUnitPath(adAgent)) {
            adAgent.reportImpression();
        }
        adAgent.onAdClosed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        int code = error.getCode();
        Throwable exception;

        // Codes 2 and 3 become an Error and every other code becomes an Exception; both carry the
        // error's message.
        if (code == 2 || code == 3) {
            exception = new Error(error.getMessage());
        } else {
            exception = new Exception(error.getMessage());
        }
        this.agent.onShowFailed(exception);
    }

    @Override
    public final void onAdImpression() {
        this.agent.onAdShown();
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        ArgChecks.checkParameterNotNull(value, "value");
        AdRequestUtils.reportPaidEvent(this.agent, value);
    }
}
