/*
 * Runs one of two actions chosen by kind. Kind 0 records a step in IntegrationViews.casVersion and
 * binds it to a step view. Any other kind takes a URI handler and a Uri, clears the handler's
 * pending flag and asks the handler to open the URI.
 */
package app.integration;

import android.net.Uri;

import mediation.IronSourceInterstitialListener;

import util.ArgChecks;

public final class UriOpenRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UriOpenRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                IntegrationStep step = (IntegrationStep) first;
                IntegrationStepView stepView = (IntegrationStepView) second;
                ArgChecks.checkNotNullParameter(step, "$casVersion");
                ArgChecks.checkNotNullParameter(stepView, "$step");
                IntegrationViews.casVersion = step;
                stepView.bindInfo(step);

                return;
            default:
                IronSourceInterstitialListener.UriHandler handler = (IronSourceInterstitialListener.UriHandler) first;
                Uri uri = (Uri) second;
                // The flag is cleared before openUri, so the handler no longer counts as pending
                // while the URI is being opened.
                handler.pending = false;
                handler.openUri(uri);

                return;
        }
    }
}
