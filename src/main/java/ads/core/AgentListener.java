package ads.core;

import app.ads.core.AdAgent;

/**
 * Receives load outcomes of single agents.
 */
public interface AgentListener {
    void onAgentLoaded(AdAgent agent);

    void onAgentFailed(AdAgent agent);
}
