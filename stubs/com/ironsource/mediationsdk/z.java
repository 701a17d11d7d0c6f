// Stand-in for the IronSource interstitial instance.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

public class z extends a0 {
    public final OooO0o_2 manager;

    public z(String instanceName, String instanceId, NetworkSettings settings, OooO0o_2 manager, Object config, AbstractAdapter adapter) {
        super(instanceName, instanceId, settings, adapter);
        this.manager = manager;
    }
}
