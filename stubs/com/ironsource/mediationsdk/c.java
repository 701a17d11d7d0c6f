// Stand-in for the IronSource adapter factory: makes an adapter for an instance that has settings for the ad unit, else none.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

import org.json.JSONObject;

public class c {
    private static final c INSTANCE = new c();

    public static c b() {
        return INSTANCE;
    }

    public AbstractAdapter a(NetworkSettings settings, JSONObject adUnitSettings, boolean isDemandOnly) {
        return settings != null && adUnitSettings != null ? new AbstractAdapter(settings, adUnitSettings) : null;
    }
}
