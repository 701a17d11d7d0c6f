// Stand-in for the InMobi adapter's posted task (renamed copy, package app.dispatch2): kind 1 has the bidding agent's loader fetch a bid, with the given context.
package app.dispatch2;

import android.content.Context;

import app.ads4.InMobiAgent;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 1) {
            InMobiAgent agent = (InMobiAgent) target;
            ((InMobiAgent.AgentLoader) agent.createAgent()).preload2((Context) argument, agent);
        }
    }
}
