// Stand-in for the IronSource base of one network instance ("smash"): its name, adapter and the events it reported.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class a0 {
    public final String instanceName;
    public final String instanceId;
    public final NetworkSettings settings;
    public final AbstractAdapter adapter;
    /** Each reported event: its id and parameters. */
    public final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    protected a0(String instanceName, String instanceId, NetworkSettings settings, AbstractAdapter adapter) {
        this.instanceName = instanceName;
        this.instanceId = instanceId;
        this.settings = settings;
        this.adapter = adapter;
    }

    /** The instance key. */
    public String c() {
        return instanceName;
    }

    /** The instance type shown in front of its key in auction strings: 2 for a bidder, 1 otherwise. */
    public int g() {
        return p() ? 2 : 1;
    }

    public boolean p() {
        return settings.isBidder();
    }

    public void a(int eventId, Object[][] params) {
        events.add(new Object[] {eventId, params});
    }
}
