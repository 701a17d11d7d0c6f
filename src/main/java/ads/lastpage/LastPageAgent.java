/*
 * Fallback ad agent backed by TestAdData. It reports a load at once, without any network work, and
 * showing it opens LastPageActivity. Its price and network index depend on whether AdsManager is
 * initialized.
 */
package ads.lastpage;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.cleveradssolutions.internal.lastpagead.LastPageActivity;

import ad.request.AdsManager;

import ads.core.AdFallback;
import ads.core.Waterfall;

import app.ads.api.TestAdData;

import app.ads.core.AdAgent;

import util.ArgChecks;

public final class LastPageAgent extends AdAgent {

    public final TestAdData adUnit;

    public LastPageAgent(TestAdData testAdData, @NonNull Waterfall manager, @NonNull AdFallback unitInfo) {
        super(unitInfo.getKey());
        ArgChecks.checkParameter(manager, "manager");

        adUnit = testAdData;

        // When initialized, the agent is given a price of 1.0, network index 0 and a fixed
        // response id; otherwise it gets 0.0 and index 2 with no response id.
        if (AdsManager.initialized) {
            applyNetInfo(manager, 1.0, unitInfo);
            this.networkIndex = 0;
            this.responseId = "Demo-creative-ID";
        } else {
            applyNetInfo(manager, 0.0, unitInfo);
            this.networkIndex = 2;
        }
    }

    /**
     * The same instance may be shown again, since there is no remote creative to use up.
     */
    @Override
    public final boolean isReusable() {
        return true;
    }

    public final TestAdData getUnit() {
        return adUnit;
    }

    /**
     * Load is synchronous: onAdLoaded is called from within requestLoad.
     */
    @Override
    public final void requestLoad() {
        onAdLoaded();
    }

    /**
     * Opens the last-page screen from the activity it receives.
     */
    @Override
    public final void onActivityChanged(@NonNull Activity activity) {
        activity.startActivity(new Intent(activity, LastPageActivity.class));
    }

}
