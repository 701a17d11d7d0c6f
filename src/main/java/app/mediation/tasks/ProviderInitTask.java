/*
 * Builds one rewarded video provider from a NetworkSettings entry and registers it in
 * manager.OooOOoo under its c(). AuctionPreparationTask iterates that map and
 * AuctionResponseHandler looks providers up in it, so a provider can join auctions only after its
 * task has put it there. When c.b().a returns no adapter for the rewarded video settings, nothing
 * is registered, and only the two log lines mark the attempt.
 */
package app.mediation.tasks;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.a0;
import com.ironsource.mediationsdk.c;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.r;
import com.ironsource.ua;

import java.util.concurrent.ConcurrentHashMap;

public final class ProviderInitTask implements Runnable {

    public final com.ironsource.mediationsdk.OooO0O0_2 manager;
    public final NetworkSettings settings;
    public final ua helper;
    public final String instanceName;
    public final String instanceId;

    public ProviderInitTask(
            com.ironsource.mediationsdk.OooO0O0_2 manager,
            NetworkSettings settings,
            ua helper,
            String instanceName,
            String instanceId
    ) {
        this.manager = manager;
        this.settings = settings;
        this.helper = helper;
        this.instanceName = instanceName;
        this.instanceId = instanceId;
    }

    @Override
    public void run() {
        String instanceName = this.instanceName;
        String instanceId = this.instanceId;
        com.ironsource.mediationsdk.OooO0O0_2 manager = this.manager;

        IronLog.INTERNAL.verbose(String.format("Start initializing provider %s on thread %s",
                settings.getProviderInstanceName(), Thread.currentThread().getName()));

        AbstractAdapter adapter = c.b()
                .a(
                        settings,
                        settings.getRewardedVideoSettings(),
                        false
                );

        if (adapter != null) {
            //create smash
            a0 provider = new r(
                    instanceName,
                    instanceId,
                    settings,
                    manager,
                    helper.h(),
                    adapter,
                    manager.OooOo0
            );

            // This key must match response.c(), because AuctionResponseHandler looks providers up
            // by it. The cast fails unless manager.OooOOoo holds a ConcurrentHashMap, and a
            // repeated key replaces the earlier provider.
            String key = provider.c();
            ((ConcurrentHashMap) manager.OooOOoo).put(key, provider);
        }
        IronLog.INTERNAL.verbose(String.format("Done initializing provider %s on thread %s",
                settings.getProviderInstanceName(), Thread.currentThread().getName()));
    }
}
