/*
 * Pushes AdsManager.debugMode, read once so all adapters see one value, to each non-null adapter
 * in the shared registry.
 */
package ad.request;

import app.ads.core.MediationAdapter;

/**
 * Tells every loaded network adapter the current debug mode.
 */
public final class DebugModeUpdater implements Runnable {
    @Override
    public void run() {
        boolean debug = AdsManager.debugMode;
        for (MediationAdapter adapter : AdsManager.sharedState.getAdaptersByNet().values()) {
            if (adapter != null) {
                adapter.onDebugModeChanged(debug);
            }
        }
    }
}
