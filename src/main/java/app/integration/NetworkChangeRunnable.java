/*
 * A runnable whose work is chosen by kind. Kind 0 records an integration step in
 * IntegrationViews.casVersion and binds it to a step view. Any other kind reads the watcher's
 * current network type and passes it to a listener. The two objects must have the types their kind
 * expects, or the casts fail when the runnable runs.
 */
package app.integration;

import network.NetworkWatcher;

import util.ArgChecks;

public final class NetworkChangeRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public NetworkChangeRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IntegrationStep step = (IntegrationStep) this.first;
                IntegrationStepView stepView = (IntegrationStepView) this.second;
                ArgChecks.checkNotNullParameter(step, "$casVersion");
                ArgChecks.checkNotNullParameter(stepView, "$step");
                // The shared field is written before binding, so it already holds this step while
                // the view updates.
                IntegrationViews.casVersion = step;
                stepView.bindInfo(step);
                return;
            default:
                NetworkWatcher watcher = (NetworkWatcher) this.first;
                ((NetworkWatcher.Listener) this.second).onNetworkTypeChanged(watcher.currentNetworkType());
        }
    }
}
