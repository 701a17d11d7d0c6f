/*
 * Callback pair told whether an ad agent finished loading or failed.
 */
package ads.core;

import app.ads.core.AdAgent;

public interface AgentListener {
    void onLoadSuccess(AdAgent agent);

    void onLoadFailed(AdAgent agent);
}
