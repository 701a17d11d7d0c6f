/*
 * An ad agent that reports itself always ready and finishes every load request at once with a
 * fixed response id. When handed an activity it launches the integration page from it, and a click
 * on its view reports the click and opens the CAS web site.
 */
package app.integration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.cleveradssolutions.internal.integration.IntegrationPageActivity;

import util.ArgChecks;

import app.ads.core.AdAgent;
import ads.core.AdFallback;
import ads.core.Waterfall;

public final class DemoAd extends AdAgent implements View.OnClickListener {
    public final AdapterIntegrationChecker owner;

    public DemoAd(@NonNull AdapterIntegrationChecker owner,
                  @NonNull Waterfall agentsManager,
                  @NonNull AdFallback unit) {
        super(unit.getKey());
        ArgChecks.checkNotNullParameter(agentsManager, "agentsManager");
        this.owner = owner;
        // networkIndex and responseId are assigned after applyNetInfo, so these fixed values are
        // the ones the agent keeps.
        applyNetInfo(agentsManager, 1.0d, unit);
        this.networkIndex = 0;
        this.responseId = "Demo-creative-ID";
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void requestLoad() {
        // Loading completes synchronously: the loaded callback fires inside the request call
        // itself.
        onAdLoaded();
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        Intent intent = new Intent(activity, IntegrationPageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        try {
            // The click is reported before the browser intent is built, so it is counted even if
            // opening the page fails.
            onAdClicked();
            Uri parse = Uri.parse("https://cleveradssolutions.com");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            Context context = getContext();
            context.startActivity(intent);
        } catch (Throwable th) {
            // A failure, such as no app able to handle the view intent, is logged instead of
            // thrown.
            logError(th.toString());
        }
    }
}
