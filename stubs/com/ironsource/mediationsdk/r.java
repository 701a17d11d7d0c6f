// Stand-in for the IronSource rewarded-video instance: a bidder's bidding data is its rewarded-video settings.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class r extends a0 {
    public final OooO0O0_2 manager;

    public r(String instanceName, String instanceId, NetworkSettings settings, OooO0O0_2 manager, Object config, AbstractAdapter adapter, Object session) {
        super(instanceName, instanceId, settings, adapter);
        this.manager = manager;
    }

    /** The bidding data, or null when the instance doesn't bid. */
    public Map<String, Object> a(AdData data) {
        if (!p()) {
            return null;
        }
        Map<String, Object> out = new HashMap<>();
        JSONObject json = adapter.adUnitSettings;
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            out.put(key, json.opt(key));
        }
        return out;
    }
}
