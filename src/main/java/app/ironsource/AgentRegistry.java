/*
 * Keeps one agent per placement ID in a shared concurrent map, so SDK callbacks that carry only a
 * placement ID can reach the agent that asked for that placement. Both failure paths remove the
 * entry before reporting, so a failed placement can be registered again.
 */
package app.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.concurrent.ConcurrentHashMap;

import app.ads.core.AdAgent;

public abstract class AgentRegistry {
    public final ConcurrentHashMap<String, AdAgent> agents = new ConcurrentHashMap<>();


    public final boolean register(AdAgent agent) {
        ConcurrentHashMap<String, AdAgent> agents = this.agents;
        // A second agent for a placement already in the map is refused with an error and does not
        // replace the first.
        if (agents.containsKey(agent.placementId)) {
            agent.notifyError(0, 5, "The instance ID is already used");
            return false;
        }
        agents.put(agent.placementId, agent);
        return true;
    }

    public final void failLoad(String placementId, IronSourceError error) {
        AdAgent agent = agents.remove(placementId);
        if (agent != null) {
            AdUtils.reportError(agent, error);
        }
    }

    public final void failWith(String placementId, IronSourceError error) {
        AdAgent agent = agents.remove(placementId);
        if (agent != null) {
            agent.onShowFailed(new Exception(
                    error != null ? error.getErrorMessage() : null));
        }
    }

}
