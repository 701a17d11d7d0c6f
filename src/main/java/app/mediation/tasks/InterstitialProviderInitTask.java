/*
 * Builds one interstitial provider from a NetworkSettings entry and registers it in
 * manager.OooO0oO, keyed by the provider's c(). The adapter comes from c.b().a using the
 * interstitial part of the settings. A z wrapping that adapter is created only when it is
 * non-null, so a network without an adapter is logged as started and done but never registered.
 * Each task handles one instance, and its start and end log lines carry the worker thread's name.
 */
package app.mediation.tasks;

import com.ironsource.m7;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.a0;
import com.ironsource.mediationsdk.c;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.z;

import java.util.concurrent.ConcurrentHashMap;

public final class InterstitialProviderInitTask implements Runnable {

    public final com.ironsource.mediationsdk.OooO0o_2 manager;
    public final NetworkSettings settings;
    public final m7 factory;
    public final String instanceName;
    public final String instanceId;

    public InterstitialProviderInitTask(
            com.ironsource.mediationsdk.OooO0o_2 manager,
            NetworkSettings settings,
            m7 factory,
            String instanceName,
            String instanceId
    ) {
        this.manager = manager;
        this.settings = settings;
        this.factory = factory;
        this.instanceName = instanceName;
        this.instanceId = instanceId;
    }

    @Override
    public void run() {
        String instanceName = this.instanceName;
        String instanceId = this.instanceId;
        com.ironsource.mediationsdk.OooO0o_2 manager = this.manager;

        IronLog.INTERNAL.verbose(String.format("Start initializing provider %s on thread %s"
                , settings.getProviderInstanceName(), Thread.currentThread().getName()));

        AbstractAdapter adapter = c.b()
                .a(
                        settings,
                        settings.getInterstitialSettings(),
                        false
                );

        if (adapter != null) {
            //create smash
            a0 provider = new z(
                    instanceName,
                    instanceId,
                    settings,
                    manager,
                    factory.d(),
                    adapter
            );
            // The cast requires manager.OooO0oO to hold a ConcurrentHashMap at runtime, or it
            // throws ClassCastException. A later task with the same c() replaces the earlier
            // entry.
            String key = provider.c();
            ((ConcurrentHashMap) manager.OooO0oO).put(key, provider);
        }
        IronLog.INTERNAL.verbose(String.format("Done initializing provider %s on thread %s"
                , settings.getProviderInstanceName(), Thread.currentThread().getName()));
    }
}
