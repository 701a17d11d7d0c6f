/*
 * Pairs an agent config with a fixed price as a waterfall unit; state 1 makes Waterfall.run create
 * an agent for it, and that agent receives this price.
 */
package ads.core;

import app.ads.core.AgentConfig;
import app.ads.core.BaseAdRequest;

import util.ArgChecks;

public final class PricedUnit extends BaseAdRequest {
    public final double price;

    public PricedUnit(AgentConfig agentConfig, double price) {
        super("", agentConfig);
        ArgChecks.checkParameterIsNotNull(agentConfig, "info");
        this.price = price;
        this.state = 1;
    }

    @Override
    public final double getPrice() {
        return this.price;
    }
}
